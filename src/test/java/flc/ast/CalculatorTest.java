/*
 * Drives the calculator in two ways. One goes through the launcher's search and presses on-screen
 * keys; the other types key strings straight into a CalViewModel. The field a holds the opened
 * activity and must be set before press is used.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.calculator.general.CalViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import flc.ast.activity.*;

import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private CalculatorActivity a;

    /** From the launcher, searches the tool by name and opens the hit. */
    static <T extends Activity> T open(String name, Class<T> cls) {
        Robolectric.buildActivity(HomeActivity.class).setup();
        HomeSearchActivity.searchText = name;
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        ((RecyclerView) search.findViewById(R.id.rvHomeSearch)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Checking the started class here makes a wrong first search hit fail at once.
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private String press(int id, int... keys) {
        for (int k : keys) a.findViewById(k).performClick();
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types the keys ("=" too); gives the result line, or the formula while there is none. */
    private static String type(CalViewModel vm, String keys) {
        vm.clear();
        for (char c : keys.toCharArray()) {
            // Every character except = goes to input as a single key, so the strings use the same
            // × and ÷ symbols as the keys.
            if (c == '=') vm.calculate(); else vm.input(String.valueOf(c));
        }
        String result = vm.resultData.getValue().text;
        return result.isEmpty() ? vm.formulaData.getValue().text : result;
    }

    @Test
    public void launcherCalculatorComputesPreviewsAndCopies() {
        a = open("Calculator", CalculatorActivity.class);
        // 12+3 followed by × previews 15, since a trailing operator is left out of the preview.
        assertEquals("15", press(R.id.tvPreview, R.id.ivCal1, R.id.ivCal2, R.id.ivCalJia, R.id.ivCal3, R.id.ivCalChen));
        // Adding 4 gives 24, because × is applied before +.
        assertEquals("24", press(R.id.tvPreview, R.id.ivCal4));
        // = puts the answer on the result line with a leading "=", while the clipboard gets only
        // 24.
        assertEquals("=24", press(R.id.tvResult, R.id.ivCalDeng, R.id.ivCalCopy));
        assertEquals("24", a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void evaluationRulesAndErrors() {
        CalViewModel vm = new CalViewModel();
        // A second operator replaces the first; after "=" an operator goes on, a digit starts anew
        String[] cases = {"1+2×3=", "=7", "1÷3×3=", "=1", "0.1+0.2=", "=0.3", "-5+2=", "=-3", "1..2=", "=1.2",
                "×2+×3=", "=6", "5÷0=", "Error", "12+=", "12+", "2×3=+", "6+", "2×3=9", "9"};
        // Even indices hold keys and the next index holds the expected text. 0.1+0.2 gives 0.3
        // with no binary tail, 5÷0 gives Error, and 12+= yields no result, so the formula is
        // shown.
        for (int i = 0; i < cases.length; i += 2) assertEquals(cases[i + 1], type(vm, cases[i]));
    }
}
