/*
 * Tests the wheel tool: the template list stored as JSON under the preference key DIAL_DATA, the
 * wheel view's drawing and pointer, and the settings and edit screens that add, edit, select and
 * delete templates. Each screen is built from the intent the previous screen started, so a test
 * clicks the opening control first and then calls open. Row and click wait 600 ms of looper time
 * to cover the screens' 500 ms delays. stored() flattens the saved list so that one string
 * comparison checks titles, items, order and which template is selected.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static xkh.lubangongjuixang.shimei.R.id.*;

import android.app.Activity;
import android.graphics.*;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.customview.turntable.*;

import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.activity.*;
import flc.ast.bean.MyDialBean;
import stark.common.basic.utils.SPUtil;
import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
public class TurntableTest {

    /**
     * Each template becomes title + List.toString of its items + selected flag + a space, for
     * example "T[a, b]true ".
     */
    private static String stored() {
        List<MyDialBean> beans = GsonUtils.fromJson(SPUtil.getString(RuntimeEnvironment.getApplication(), "DIAL_DATA", ""),
                new TypeToken<List<MyDialBean>>() {}.getType());
        String stored = "";
        for (MyDialBean bean : beans) stored += bean.title + bean.itemList + bean.selected + " ";
        return stored;
    }

    private static <T extends Activity> T open(Class<T> cls, Activity from) {
        // With from null the activity starts with no intent; otherwise it takes the intent that
        // from started last.
        return Robolectric.buildActivity(cls, from == null ? null : shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static View row(Activity ac, int rvId, int position, int viewId) {
        // Waits past the 500 ms delays so the list has bound its rows before one is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return ((RecyclerView) ac.findViewById(rvId)).findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    // Clicks, waits out the 500 ms delays, gives the last toast (utilcode shows it in its own view).
    private static String click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return String.valueOf(SignatureTest.toast());
    }

    @Test
    public void toolTabOpensTurntableThatStoresDefaultTemplateThenStopsAtEmptyColour() {
        HomeActivity home = open(HomeActivity.class, null);
        home.findViewById(tvToolTab).performClick();
        home.findViewById(ivToolTurntable).performClick();
        try {
            open(TurntableActivity.class, home);
        } catch (StringIndexOutOfBoundsException expected) { // Color.parseColor("") in loadData
        }
        // The default template is already stored, and selected, by the time the launch stops.
        assertEquals("What to eat[Noodles, Rice, Dumplings, Hot pot, Barbecue, Salad, Pizza, Burger]true ", stored());
    }

    /**
     * Native graphics mode makes draw() paint real pixels; without it the bitmap could not be
     * checked by colour.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void viewDrawsItemsClockwiseFromTheTopAndEndsTurnOnPointedItem() {
        // Four items with distinct colours, so each quarter of the wheel can be identified by one
        // pixel.
        List<StkTurnTableItem> items = new ArrayList<>();
        for (int c : new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW}) {
            items.add(new StkTurnTableItem());
            items.get(items.size() - 1).bgColor = c;
        }
        StkTextLineToCenterAdapter adapter = new StkTextLineToCenterAdapter();
        adapter.setDataList(items);
        TurnTableView view = new TurnTableView(RuntimeEnvironment.getApplication());
        view.setAdapter(adapter);
        view.layout(0, 0, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // clockwise from the top: 0 top right, 1 bottom right
        assertEquals(Color.RED, bitmap.getPixel(300, 120));
        assertEquals(Color.GREEN, bitmap.getPixel(300, 280));

        // Marks a spin in progress, so the check below sees the listener's end clear it.
        view.rotating = true;
        new TurnTableAnimListener(view, 100f).onAnimationEnd(null); // pointer over 260 degrees: item 2
        assertFalse(view.rotating);
        // With four items of 90 degrees each, 260 degrees falls in the third quarter, so the index
        // is 2.
        assertEquals(2, view.getPointedPosition());
    }

    @Test
    public void settingsEditAddSelectAndDeleteTemplates() {
        // Seeds one selected template, so the settings list opens with a single row.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "DIAL_DATA",
                GsonUtils.toJson(Arrays.asList(new MyDialBean("1", "T", Arrays.asList("a", "b"), true))));
        Activity settings = open(DialSettingsActivity.class, null);
        // Deleting the only template is refused, and the refusal is a toast.
        assertEquals(settings.getString(R.string.last_dial_temp), click(row(settings, rvDialSettingsList, 0, ivDialItemDelete)));
        // Edit renames the template to Food and deletes item a, leaving [b].
        click(row(settings, rvDialSettingsList, 0, ivDialItemEdit));
        Activity edit = open(DialEditActivity.class, settings);
        ((TextView) edit.findViewById(etDialEditTitle)).setText("Food");
        click(row(edit, rvDialEditList, 0, ivDialEditItemDelete));
        click(edit.findViewById(ivDialEditSave));

        // Add opens a blank editor. Saving checks the title first, then that there is an item.
        click(settings.findViewById(tvDialSettingsAdd));
        edit = open(DialEditActivity.class, settings);
        View save = edit.findViewById(ivDialEditSave);
        assertEquals(edit.getString(R.string.please_input_title_name), click(save));
        ((TextView) edit.findViewById(etDialEditTitle)).setText("Drinks");
        assertEquals(edit.getString(R.string.please_input_item_name), click(save));
        ((TextView) row(edit, rvDialEditList, 0, etDialEditItemText)).setText("Tea");
        click(save);
        // The new template is appended after the edited one and is not selected.
        assertEquals("Food[b]true Drinks[Tea]false ", stored());

        // A fresh settings screen reads the stored list again.
        settings = open(DialSettingsActivity.class, null);
        // Tapping row 1 selects Drinks, clears Food's flag and closes settings.
        click(row(settings, rvDialSettingsList, 1, llDialItemView));
        assertTrue(settings.isFinishing());
        assertEquals("Food[b]false Drinks[Tea]true ", stored());
        // Deleting the selected Drinks leaves Food as the selected template.
        click(row(open(DialSettingsActivity.class, null), rvDialSettingsList, 1, ivDialItemDelete));
        assertEquals("Food[b]true ", stored());
    }

    @Test
    public void editSavesFirstTemplateAndRowsBelowTheScreen() {
        Activity settings = open(DialSettingsActivity.class, null); // nothing stored yet
        click(settings.findViewById(tvDialSettingsAdd));
        Activity edit = open(DialEditActivity.class, settings);
        ((TextView) edit.findViewById(etDialEditTitle)).setText("Drinks");
        ((TextView) row(edit, rvDialEditList, 0, etDialEditItemText)).setText("Tea");
        // Saving the very first template finishes the editor and stores it unselected.
        click(edit.findViewById(ivDialEditSave));
        assertTrue(edit.isFinishing());
        assertEquals("Drinks[Tea]false ", stored());

        // Twenty items, i0 to i19, replace the stored list and make the edit list long.
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 20; i++) items.add("i" + i);
        SPUtil.putString(RuntimeEnvironment.getApplication(), "DIAL_DATA",
                GsonUtils.toJson(Arrays.asList(new MyDialBean("1", "T", items, true))));
        settings = open(DialSettingsActivity.class, null);
        click(row(settings, rvDialSettingsList, 0, ivDialItemEdit));
        edit = open(DialEditActivity.class, settings);
        // Deleting row 0 drops i0, so row 0 now holds i1, which is then renamed to X.
        click(row(edit, rvDialEditList, 0, ivDialEditItemDelete));
        ((TextView) row(edit, rvDialEditList, 0, etDialEditItemText)).setText("X");
        click(edit.findViewById(ivDialEditSave));
        // The expected list is i0 dropped and i1 replaced: T[X, i2, ..., i19]true.
        items.set(1, "X");
        assertEquals("T" + items.subList(1, 20) + "true ", stored());
    }
}
