package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xkh.lubangongjuixang.shimei.R.id.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.customview.turntable.*;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.*;
import flc.ast.bean.MyDialBean;
import stark.common.basic.utils.SPUtil;
import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
public class TurntableTest {

    private static List<MyDialBean> stored() {
        return GsonUtils.fromJson(SPUtil.getString(RuntimeEnvironment.getApplication(), "DIAL_DATA", ""),
                new TypeToken<List<MyDialBean>>() {}.getType());
    }

    private static MyDialBean bean(String id, boolean selected, String... items) {
        return new MyDialBean(id, "T" + id, new ArrayList<>(Arrays.asList(items)), selected);
    }

    private static Activity open(Class<? extends Activity> cls, MyDialBean... beans) {
        SPUtil.putString(RuntimeEnvironment.getApplication(), "DIAL_DATA", GsonUtils.toJson(Arrays.asList(beans)));
        return Robolectric.buildActivity(cls).setup().get();
    }

    private static View row(Activity ac, int rvId, int position, int viewId) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return ((RecyclerView) ac.findViewById(rvId)).findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    /** Clicks, waits out the 500 ms delays, gives the last toast (utilcode shows it in its own view). */
    private static String click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void toolTabOpensTurntableThatStoresDefaultTemplateThenStopsAtEmptyColour() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tvToolTab).performClick();
        home.findViewById(ivToolTurntable).performClick();
        try {
            Robolectric.buildActivity(TurntableActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        } catch (StringIndexOutOfBoundsException expected) { // Color.parseColor("") in loadData
        }
        assertEquals(8, stored().get(0).itemList.size());
        assertTrue(stored().get(0).selected);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void viewDrawsItemColoursAndHandsPointedItemAfterTurn() {
        List<StkTurnTableItem> items = new ArrayList<>();
        for (int c : new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW}) {
            items.add(new StkTurnTableItem());
            items.get(items.size() - 1).bgColor = c;
        }
        StkTextLineToCenterAdapter adapter = new StkTextLineToCenterAdapter();
        adapter.setDataList(items);
        StkTurnTableContainer container = new StkTurnTableContainer(RuntimeEnvironment.getApplication());
        container.setAdapter(adapter);
        TurnTableView view = container.turnTableView;
        view.layout(0, 0, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // clockwise from the top: 0 top right, 1 bottom right, 3 top left
        assertEquals(Color.RED, bitmap.getPixel(300, 120));
        assertEquals(Color.GREEN, bitmap.getPixel(300, 280));
        assertEquals(Color.YELLOW, bitmap.getPixel(100, 120));

        List<StkTurnTableItem> handed = new ArrayList<>();
        container.setListener(new TurnTableView.RotateListener() {
            @Override
            public void onRotateEnd(int position, StkTurnTableItem item) {
                handed.add(item);
            }
        });
        view.rotating = true;
        new TurnTableAnimListener(view, 100f).onAnimationEnd(null); // pointer over 260 degrees: item 2
        assertFalse(view.rotating);
        assertEquals(Arrays.asList(items.get(2)), handed);
    }

    @Test
    public void settingsDeleteKeepsOneSelectedThenSelectCloses() {
        Activity ac = open(DialSettingsActivity.class, bean("1", true, "a"), bean("2", false, "b"), bean("3", false, "c"));
        click(row(ac, rvDialSettingsList, 0, ivDialItemDelete));
        assertEquals("T2", ((TextView) row(ac, rvDialSettingsList, 0, tvDialItemName)).getText().toString());
        assertTrue(stored().get(0).selected);
        click(row(ac, rvDialSettingsList, 1, llDialItemView));
        assertEquals(Arrays.asList(false, true), Arrays.asList(stored().get(0).selected, stored().get(1).selected));
        assertTrue(ac.isFinishing());
    }

    @Test
    public void lastTemplateStays() {
        Activity ac = open(DialSettingsActivity.class, bean("1", true, "a"));
        assertEquals(ac.getString(R.string.last_dial_temp), click(row(ac, rvDialSettingsList, 0, ivDialItemDelete)));
        assertEquals(1, stored().size());
    }

    @Test
    public void editAddsTemplateRefusingEmptyOnes() {
        DialEditActivity.isAdd = true;
        Activity ac = open(DialEditActivity.class, bean("1", true, "a"));
        View save = ac.findViewById(ivDialEditSave);
        assertEquals(ac.getString(R.string.please_input_title_name), click(save));
        ((TextView) ac.findViewById(etDialEditTitle)).setText("Drinks");
        assertEquals(ac.getString(R.string.please_input_item_name), click(ac.findViewById(tvDialEditAdd)));
        assertEquals(ac.getString(R.string.last_dial_item), click(row(ac, rvDialEditList, 0, ivDialEditItemDelete)));
        ((TextView) row(ac, rvDialEditList, 0, etDialEditItemText)).setText("Tea");
        click(ac.findViewById(tvDialEditAdd));
        assertEquals(ac.getString(R.string.please_input_item_name), click(save));
        ((TextView) row(ac, rvDialEditList, 1, etDialEditItemText)).setText("Coffee");
        click(save);
        assertEquals("Drinks", stored().get(1).title);
        assertEquals(Arrays.asList("Tea", "Coffee"), stored().get(1).itemList);
        assertTrue(ac.isFinishing());
    }

    @Test
    public void editChangesTitleAndItemsKeepingIdAndSelection() {
        DialEditActivity.isAdd = false;
        DialEditActivity.dialBean = bean("1", true, "a", "b", "c");
        Activity ac = open(DialEditActivity.class, DialEditActivity.dialBean, bean("2", false, "d"));
        ((TextView) ac.findViewById(etDialEditTitle)).setText("Food");
        ((TextView) row(ac, rvDialEditList, 0, etDialEditItemText)).setText("A");
        click(row(ac, rvDialEditList, 1, ivDialEditItemDelete));
        click(ac.findViewById(ivDialEditSave));
        MyDialBean b = stored().get(0);
        assertEquals(Arrays.asList("1", "Food", "[A, c]", "true"),
                Arrays.asList(b.id, b.title, b.itemList.toString(), "" + b.selected));
    }
}
