/*
 * Checks under Robolectric that the launcher opens on the home page with its tab selected, and
 * that tapping each bottom tab swaps the visible fragment and shows that page's content. Every
 * check goes through one helper that scans the activity's fragment manager for visible fragments.
 * The helper fails when two are visible at once, so each step also proves that switching tabs
 * hides the previous page.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ScanFragment;
import flc.ast.fragment.ToolFragment;

import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Class<?> shownPage(HomeActivity activity) {
        Class<?> shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                // A second visible fragment fails here, because shown already holds the first
                // one's class.
                assertEquals("one page at a time", null, shown);
                shown = fragment.getClass();
            }
        }
        // Null when no fragment is visible, and that fails the equality checks in the test.
        return shown;
    }

    @Test
    public void launcherOpensOnHomeAndSwitchesTabs() {
        // setup() runs create, start, resume and the first layout, so the fragments are attached
        // before the first check.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(HomeFragment.class, shownPage(activity));
        assertTrue(activity.findViewById(R.id.tvHomeTab).isSelected());

        activity.findViewById(R.id.tvToolTab).performClick();
        assertEquals(ToolFragment.class, shownPage(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivToolSignature).getVisibility());

        activity.findViewById(R.id.tvScanTab).performClick();
        assertEquals(ScanFragment.class, shownPage(activity));
        assertTrue(activity.findViewById(R.id.ivScanWord).isShown());

        activity.findViewById(R.id.tvHomeTab).performClick();
        assertEquals(HomeFragment.class, shownPage(activity));
    }
}
