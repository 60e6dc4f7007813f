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
import flc.ast.utils.TypefaceCache;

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
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private String press(int id, int... keys) {
        for (int k : keys) a.findViewById(k).performClick();
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String calc(CalViewModel vm, String s) {
        vm.clear();
        for (char c : s.toCharArray()) vm.input(String.valueOf(c));
        vm.calculate();
        return vm.resultData.getValue().text;
    }

    @Test
    public void launcherCalculatorComputesPreviewsAndCopies() throws Exception {
        a = open("Calculator", CalculatorActivity.class);
        assertEquals("15", press(R.id.tvPreview, R.id.ivCal1, R.id.ivCal2, R.id.ivCalJia, R.id.ivCal3, R.id.ivCalChen));
        assertEquals("24", press(R.id.tvPreview, R.id.ivCal4));
        assertEquals("12+3×4", press(R.id.tvFormula));
        assertEquals("=24", press(R.id.tvResult, R.id.ivCalDeng, R.id.ivCalCopy));
        assertEquals("24", a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("=0.25", press(R.id.tvResult, R.id.ivCalClear, R.id.ivCal0, R.id.ivCalDot, R.id.ivCal5,
                R.id.ivCalChu, R.id.ivCal2, R.id.ivCalDeng));
        // The display font loads from the assets in the background
        SignatureTest.waitFor(() -> TypefaceCache.typefaces.containsKey("fonts/hxbnt.otf"));
    }

    @Test
    public void evaluationRulesAndErrors() {
        CalViewModel vm = new CalViewModel();
        // × before +, exact decimals, a leading "-", one dot a number, a second operator replaces
        // the first and a leading × is ignored, "÷0" fails, "=" after an operator does nothing
        String[] cases = {"1+2×3", "=7", "1÷3×3", "=1", "0.1+0.2", "=0.3", "-5+2", "=-3", "1..2", "=1.2",
                "×2+×3", "=6", "5÷0", "Error", "12+", ""};
        for (int i = 0; i < cases.length; i += 2) assertEquals(cases[i + 1], calc(vm, cases[i]));
        // After "=" an operator goes on from the result, a digit starts anew
        assertEquals("6+", after(vm, "+"));
        assertEquals("9", after(vm, "9"));
    }

    private static String after(CalViewModel vm, String key) {
        calc(vm, "2×3");
        vm.input(key);
        return vm.formulaData.getValue().text;
    }
}
