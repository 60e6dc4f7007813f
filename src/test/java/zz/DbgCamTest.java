package zz;
import android.content.res.TypedArray;
import android.view.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import flc.ast.activity.RulerActivity;
@RunWith(RobolectricTestRunner.class)
public class DbgCamTest {
    @Test public void t() {
        RulerActivity.isRuler = false;
        RulerActivity a = Robolectric.buildActivity(RulerActivity.class).setup().get();
        View v = a.findViewById(xkh.lubangongjuixang.shimei.R.id.protractorView);
        System.out.println("VIS " + v.getVisibility() + " " + v);
        android.content.res.XmlResourceParser p = a.getResources().getLayout(xkh.lubangongjuixang.shimei.R.layout.activity_ruler);
        try { while (p.next() != 1) { if (p.getEventType()==2 && p.getName().contains("Ruler")) {
            android.util.AttributeSet as = android.util.Xml.asAttributeSet(p);
            for (int i=0;i<as.getAttributeCount();i++) System.out.println("ATTR " + as.getAttributeName(i)+" "+Integer.toHexString(as.getAttributeNameResource(i))+" "+as.getAttributeValue(i));
            TypedArray t = a.obtainStyledAttributes(as, com.zalvolio.ruler.R$styleable.styleableIds);
            for (int i=0;i<5;i++) System.out.println("TA " + i + " " + t.peekValue(i));
            TypedArray t2 = a.obtainStyledAttributes(as, new int[]{android.R.attr.id, android.R.attr.layout_width});
            System.out.println("TB " + t2.peekValue(0)+" "+t2.peekValue(1));
            TypedArray t3 = a.obtainStyledAttributes(as, new int[]{android.R.attr.layout_width, 0x7f04023d});
            System.out.println("TC " + t3.peekValue(0)+" "+t3.peekValue(1));
            TypedArray t4 = a.getResources().obtainAttributes(as, new int[]{0x7f04023d, 0x7f04023f});
            System.out.println("TD " + t4.peekValue(0)+" "+t4.peekValue(1));
        }}} catch (Exception e) { throw new RuntimeException(e); }
    }
}
