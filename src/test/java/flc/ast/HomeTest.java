package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.HomeSearchActivity;
import flc.ast.activity.HomeSettingsActivity;
import flc.ast.activity.MagnifierActivity;
import flc.ast.activity.RulerActivity;
import flc.ast.bean.MyToolBean;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HomeTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static RecyclerView list(Activity activity, int id) {
        idle();
        return activity.findViewById(id);
    }

    private static String names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (Object bean : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            names.add(((MyToolBean) bean).getName());
        }
        return String.join(",", names);
    }

    private static String toast() {
        idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void click(RecyclerView rv, int position, int childId) {
        idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        (childId == 0 ? holder.itemView : holder.itemView.findViewById(childId)).performClick();
    }

    /** Starts the screen the last click opened and checks its class. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static HomeSearchActivity search(HomeActivity home, String text) {
        ((EditText) home.findViewById(R.id.etHomeText)).setText(text);
        home.findViewById(R.id.ivHomeSearch).performClick();
        return next(home, HomeSearchActivity.class).get();
    }

    @Test
    public void homeTabShowsFourToolsAndOpensOne() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView rv = list(home, R.id.rvHomeTool);
        assertEquals("Magnifier,Compass,Protractor,Height Measure", names(rv));
        click(rv, 0, 0);
        assertEquals(MagnifierActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchListsPartOfNameAndOpensTool() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeSearchActivity search = search(home, "uler");
        RecyclerView rv = list(search, R.id.rvHomeSearch);
        assertEquals("Ruler", names(rv));
        RulerActivity.isRuler = false;
        click(rv, 0, 0);
        assertEquals(RulerActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        assertTrue(RulerActivity.isRuler);
    }

    @Test
    public void emptySearchShowsToast() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        search(home, "");
        assertEquals(home.getString(R.string.please_input_tool_name_search), toast());
    }

    @Test
    public void settingsMoveAndDragShowOnHome() throws Exception {
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        home.findViewById(R.id.ivHomeSettings).performClick();
        ActivityController<HomeSettingsActivity> settings = next(home, HomeSettingsActivity.class);
        RecyclerView top = list(settings.get(), R.id.rvHomeSettingsTop);
        RecyclerView bottom = list(settings.get(), R.id.rvHomeSettingsBottom);

        // Four on top already: adding refuses.
        click(bottom, 0, R.id.ivBottomItemAdd);
        assertEquals(home.getString(R.string.display_up_to_4_tools), toast());
        click(top, 3, R.id.ivTopItemDelete);
        click(bottom, 0, R.id.ivBottomItemAdd);
        assertEquals("Magnifier,Compass,Protractor,Flashlight", names(top));

        // Drag the first row onto the second.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(top.getItemDecorationAt(0));
        idle();
        callback.onMove(top, top.findViewHolderForAdapterPosition(0), top.findViewHolderForAdapterPosition(1));

        settings.get().onBackPressed();
        assertTrue(settings.get().isFinishing());
        homeController.pause().resume();
        assertEquals("Compass,Magnifier,Protractor,Flashlight", names(list(home, R.id.rvHomeTool)));
    }
}
