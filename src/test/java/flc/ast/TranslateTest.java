/*
 * Drives the translate tool under Robolectric. It is opened from the tool grid, and its result
 * changes when a language chip is tapped and when a language comes back from the language list.
 * The result is then copied to the clipboard. The expected strings carry the target language code
 * in brackets, so each check shows which language was used. A second test copies before any result
 * exists and expects a toast instead.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static xkh.lubangongjuixang.shimei.R.id.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.*;
import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    private static void tap(Activity activity, int rvId, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not yet laid out, so
        // without this idle the next line would throw.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) activity.findViewById(rvId)).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Drains work the click posted, so the result text is updated before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void translateFromHomeSearchByChipAndLanguageList() {
        Activity tr = CameraToolsTest.openTool(R.string.tool_name10, TranslateActivity.class);
        TextView result = tr.findViewById(tvTranslateResult);
        // the default text, translated at start
        assertEquals("[zh] world Hello", result.getText().toString());
        // Row 1 of the chip list picks English, as the "[en]" result shows.
        tap(tr, rvTranslateList, 1);
        assertEquals("[en] world Hello", result.getText().toString());
        tr.findViewById(tvTranslateSelOther).performClick();
        // The tool starts the language list for a result, and this intent is reused below so that
        // receiveResult can match it to that request.
        Intent selIntent = shadowOf(tr).getNextStartedActivityForResult().intent;
        Activity sel = Robolectric.buildActivity(SelLanguageActivity.class, selIntent).setup().get();
        // Row 4 of the list picks French, as the "[fr]" result below shows.
        tap(sel, rvSelLanguageList, 4);
        // Hands the list's result code and intent back as onActivityResult would, and the idle
        // that follows lets the new translation land.
        shadowOf(tr).receiveResult(selIntent, shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[fr] world Hello", result.getText().toString());
        tr.findViewById(ivTranslateCopy).performClick();
        assertEquals("[fr] world Hello", ClipboardUtils.getText().toString());
    }

    @Test
    public void copyBeforeAnyResultToasts() {
        // created only: nothing translated yet
        Activity tr = Robolectric.buildActivity(TranslateActivity.class).create().get();
        // Only create() ran, so the copy has no result to copy and must toast instead.
        tr.findViewById(ivTranslateCopy).performClick();
        assertEquals(tr.getString(R.string.no_tran_result), SignatureTest.toast());
    }
}
