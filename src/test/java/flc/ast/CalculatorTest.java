package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.calculator.general.CalViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.CalculatorActivity;
import flc.ast.activity.HomeSearchActivity;
import flc.ast.utils.TypefaceCache;

import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    private static void press(Activity a, int... ids) {
        for (int id : ids) a.findViewById(id).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types the keys of s, then "=", and gives the result line. */
    private static String calc(CalViewModel vm, String s) {
        vm.clear();
        for (char c : s.toCharArray()) vm.input(String.valueOf(c));
        vm.calculate();
        return vm.resultData.getValue().text;
    }

    @Test
    public void launcherCalculatorComputesPreviewsAndCopies() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        HomeSearchActivity.searchText = "Calculator";
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        ((RecyclerView) search.findViewById(R.id.rvHomeSearch)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(CalculatorActivity.class.getName(), intent.getComponent().getClassName());
        CalculatorActivity a = Robolectric.buildActivity(CalculatorActivity.class, intent).setup().get();

        press(a, R.id.ivCal1, R.id.ivCal2, R.id.ivCalJia, R.id.ivCal3, R.id.ivCalChen);
        assertEquals("12+3×", text(a, R.id.tvFormula));
        assertEquals("15", text(a, R.id.tvPreview));
        press(a, R.id.ivCal4);
        assertEquals("24", text(a, R.id.tvPreview));
        press(a, R.id.ivCalDeng);
        assertEquals("=24", text(a, R.id.tvResult));
        press(a, R.id.ivCalCopy);
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("24", cm.getPrimaryClip().getItemAt(0).getText().toString());

        press(a, R.id.ivCalClear, R.id.ivCal7, R.id.ivCalChu, R.id.ivCal2, R.id.ivCalDeng);
        assertEquals("=3.5", text(a, R.id.tvResult));
        press(a, R.id.ivCalClear, R.id.ivCal0, R.id.ivCalDot, R.id.ivCal1, R.id.ivCalJia,
                R.id.ivCal0, R.id.ivCalDot, R.id.ivCal2, R.id.ivCalDeng);
        assertEquals("=0.3", text(a, R.id.tvResult));

        // The display font loads from the assets in the background
        for (int i = 0; i < 200 && TypefaceCache.typefaces.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(TypefaceCache.typefaces.containsKey("fonts/hxbnt.otf"));
    }

    @Test
    public void evaluationRulesAndErrors() {
        CalViewModel vm = new CalViewModel();
        assertEquals("=7", calc(vm, "1+2×3"));
        assertEquals("=1", calc(vm, "8÷4÷2"));
        assertEquals("=1", calc(vm, "1÷3×3"));
        assertEquals("=-3", calc(vm, "-5+2"));
        assertEquals("=1.2", calc(vm, "1..2"));
        // A second operator replaces the first; a leading × is ignored
        assertEquals("=6", calc(vm, "×2+×3"));
        assertEquals("Error", calc(vm, "5÷0"));
        // An unfinished formula ignores "="
        assertEquals("", calc(vm, "12+"));
        assertEquals("12+", vm.formulaData.getValue().text);
        // After "=" an operator goes on from the result, a digit starts anew
        calc(vm, "2×3");
        vm.input("+");
        assertEquals("6+", vm.formulaData.getValue().text);
        calc(vm, "2×3");
        vm.input("9");
        assertEquals("9", vm.formulaData.getValue().text);
        vm.delete();
        assertEquals("", vm.formulaData.getValue().text);
    }
}
