package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.HomeSearchActivity;
import flc.ast.activity.SelLanguageActivity;
import flc.ast.activity.TranslateActivity;
import stark.common.other.LanCode;
import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    private static <T extends Activity> T open(Intent intent, Class<T> cls) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void tap(Activity activity, int rvId, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) activity.findViewById(rvId)).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void translateFromHomeSearchByChipAndLanguageList() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((EditText) home.findViewById(R.id.etHomeText)).setText("Transl");
        home.findViewById(R.id.ivHomeSearch).performClick();
        Activity search = open(shadowOf(home).getNextStartedActivity(), HomeSearchActivity.class);
        tap(search, R.id.rvHomeSearch, 0);
        TranslateActivity tr = open(shadowOf(search).getNextStartedActivity(), TranslateActivity.class);
        TextView result = tr.findViewById(R.id.tvTranslateResult);
        // keyboard hidden at start: the default text goes into the first language
        assertEquals("[zh] world Hello", result.getText().toString());

        ((EditText) tr.findViewById(R.id.etTranslateText)).setText("good morning world");
        tap(tr, R.id.rvTranslateList, 1);
        assertEquals("[en] world morning good", result.getText().toString());

        tr.findViewById(R.id.tvTranslateSelOther).performClick();
        Intent selIntent = shadowOf(tr).getNextStartedActivityForResult().intent;
        SelLanguageActivity sel = open(selIntent, SelLanguageActivity.class);
        tap(sel, R.id.rvSelLanguageList, 4);
        Intent data = shadowOf(sel).getResultIntent();
        assertEquals(LanCode.FR, data.getSerializableExtra("type"));
        shadowOf(tr).receiveResult(selIntent, shadowOf(sel).getResultCode(), data);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[fr] world morning good", result.getText().toString());

        tr.findViewById(R.id.ivTranslateCopy).performClick();
        assertEquals("[fr] world morning good", ClipboardUtils.getText().toString());
    }

    @Test
    public void copyBeforeAnyResultToasts() {
        // created only: no layout yet, so nothing is translated
        TranslateActivity tr = Robolectric.buildActivity(TranslateActivity.class).create().get();
        tr.findViewById(R.id.ivTranslateCopy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // utilcode's toast shows its text in its own view
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(tr.getString(R.string.no_tran_result), toast.getText().toString());
    }
}
