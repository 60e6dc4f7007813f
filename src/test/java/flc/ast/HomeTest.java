/*
 * Tests the home screen's tool list, its search and its settings page. One HomeActivity is built
 * per test through a controller kept in a field, so the same instance can be paused and resumed to
 * pick up changed settings. Helpers check that the next started activity has the expected class
 * before building it from that exact intent. Tool names are read from the BaseQuickAdapter's data,
 * not from the views.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static xkh.lubangongjuixang.shimei.R.id.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import flc.ast.activity.*;
import flc.ast.bean.MyToolBean;

import java.lang.reflect.Field;
import java.time.Duration;

import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
    private final HomeActivity home = homeController.get();

    private static void idle() {
        // Runs main-looper tasks posted with delays up to one second, so toasts and row binding
        // triggered by earlier clicks have happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String names(RecyclerView rv) {
        String names = "";
        // Each name is followed by a comma, so a single tool gives "Ruler," and an empty list
        // gives "".
        for (MyToolBean bean : ((BaseQuickAdapter<MyToolBean, ?>) rv.getAdapter()).getData()) names += bean.getName() + ",";
        return names;
    }

    private void assertToast(int text) {
        idle();
        assertEquals(home.getString(text), SignatureTest.toast());
    }

    private static void click(RecyclerView rv, int position, int childId) {
        idle();
        // A childId of 0 means the row itself is tapped; otherwise the child view with that id in
        // the row is tapped.
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void searchRefusesEmptyThenListsPartOfNameAndOpensTool() {
        home.findViewById(ivHomeSearch).performClick();
        Activity search = open(home, HomeSearchActivity.class);
        // The search field starts empty, so opening search and pressing nothing yet must already
        // have produced this toast.
        assertToast(R.string.please_input_tool_name_search);
        ((TextView) search.findViewById(etHomeSearch)).setText("uler");
        // Part of a name matches: "uler" finds only Ruler.
        search.findViewById(ivHomeSearchStart).performClick();
        RecyclerView rv = search.findViewById(rvHomeSearch);
        assertEquals("Ruler,", names(rv));
        // isRuler is static and survives between tests, so it is reset here; the assertion then
        // proves the tap set it.
        RulerActivity.isRuler = false;
        click(rv, 0, 0);
        open(search, RulerActivity.class);
        assertTrue(RulerActivity.isRuler);
    }

    @Test
    public void homeShowsFourToolsThatSettingsMoveAndDrag() throws Exception {
        RecyclerView rv = home.findViewById(rvHomeTool);
        assertEquals("Magnifier,Compass,Protractor,Height Measure,", names(rv));
        home.findViewById(ivHomeSettings).performClick();
        Activity settings = open(home, HomeSettingsActivity.class);
        RecyclerView top = settings.findViewById(rvHomeSettingsTop);
        RecyclerView bottom = settings.findViewById(rvHomeSettingsBottom);
        // The top list already holds four tools, so adding is refused. Deleting the fourth (Height
        // Measure) frees a place, and the first bottom item, Flashlight, is added.
        click(bottom, 0, ivBottomItemAdd);
        assertToast(R.string.display_up_to_4_tools);
        click(top, 3, ivTopItemDelete);
        click(bottom, 0, ivBottomItemAdd);
        assertEquals("Magnifier,Compass,Protractor,Flashlight,", names(top));

        // ItemTouchHelper keeps its callback in the private mCallback field. Calling onMove on it
        // for rows 0 and 1 stands in for a drag that swaps them. Decoration 0 of the top list is
        // taken to be the helper.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        idle();
        ((ItemTouchHelper.Callback) field.get(top.getItemDecorationAt(0))).onMove(top,
                top.findViewHolderForAdapterPosition(0), top.findViewHolderForAdapterPosition(1));
        settings.onBackPressed();
        // Closing settings and then pausing and resuming home must make it show the new order,
        // with Compass and Magnifier swapped.
        homeController.pause().resume();
        assertEquals("Compass,Magnifier,Protractor,Flashlight,", names(rv));
        click(rv, 0, 0);
        open(home, CompassActivity.class);
    }
}
