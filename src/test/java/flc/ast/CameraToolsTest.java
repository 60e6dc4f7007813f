/*
 * Robolectric tests that reach each camera-based tool the way a user does: type the tool's name on
 * the home screen, run the search, tap the first hit, then check what the tool shows. openTool is
 * shared with SensorTest. The lines helper records every drawLine call through a Canvas subclass,
 * so the ruler and protractor geometry is checked from coordinates instead of pixels.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static xkh.lubangongjuixang.shimei.R.id.*;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.*;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.*;

import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
public class CameraToolsTest {
    // from the launcher: search the tool by name and tap it
    static <T extends Activity> T openTool(int name, Class<T> cls) {
        // The search screen is built from the very intent the home screen started, not a fresh
        // one, so it sees whatever that click passed along.
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TextView) home.findViewById(etHomeText)).setText(name);
        home.findViewById(ivHomeSearch).performClick();
        Activity search = Robolectric.buildActivity(HomeSearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Lets posted work on the main looper run so the results list has bound its rows;
        // otherwise findViewHolderForAdapterPosition(0) can be null.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) search.findViewById(rvHomeSearch)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        // Fails early if the first search hit opens an activity other than cls.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    // the lines a shown view draws, each {x1, y1, x2, y2}
    private static List<float[]> lines(View view) {
        List<float[]> lines = new ArrayList<>();
        // Only drawLine is overridden, so other drawing goes to the plain Canvas and is not
        // recorded; the list keeps drawing order.
        view.draw(new Canvas() {
            @Override
            public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
                lines.add(new float[]{x1, y1, x2, y2});
            }
        });
        return lines;
    }

    @Test
    public void magnifierZoomReachesTheCamera() {
        Activity magnifier = openTool(R.string.tool_name1, MagnifierActivity.class);
        ((SeekBar) magnifier.findViewById(sbMagnifierZoom)).setProgress(40);
        // A progress of 40 must come out as a camera zoom of 0.4, so the bar's progress is read as
        // hundredths of the zoom.
        assertEquals(0.4f, ((CameraView) magnifier.findViewById(cameraView)).getZoom(), 1e-6);
    }

    @Test
    public void flashlightTogglesWithItsImages() {
        Activity flash = openTool(R.string.tool_name5, FlashLightActivity.class);
        ImageView lamp = flash.findViewById(ivFlashLight);
        View button = flash.findViewById(ivFlashLightSwitch);
        // The first click comes before the flash feature and the camera permission exist, so it
        // must produce the no-flashlight toast instead of switching.
        button.performClick();
        assertTrue(ShadowToast.showedCustomToast(flash.getString(R.string.phone_no_flashlight), android.R.id.message));
        // Once both are granted, clicks alternate the lamp image: first deng1, then deng2.
        shadowOf(flash.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        shadowOf(flash.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        button.performClick();
        assertEquals(R.drawable.deng1, shadowOf(lamp.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertEquals(R.drawable.deng2, shadowOf(lamp.getDrawable()).getCreatedFromResId());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void rulerMarksFollowTheDensity() {
        Activity ruler = openTool(R.string.tool_name6, RulerActivity.class);
        List<float[]> marks = lines(ruler.findViewById(rulerView));
        // a mark each mm: 480 dpi / 25.4; the cm mark is the longer one
        assertEquals(480 / 25.4f, marks.get(1)[1] - marks.get(0)[1], 1e-3);
        // Index 10 is the 1 cm mark, so its end x must differ from the 9 mm mark's.
        assertNotEquals(marks.get(10)[2], marks.get(9)[2], 1e-3);
    }

    @Test
    public void protractorOpensWithDegrees() {
        // The protractor tool opens RulerActivity as well, with the ruler view hidden.
        Activity protractor = openTool(R.string.tool_name3, RulerActivity.class);
        assertEquals(View.GONE, protractor.findViewById(rulerView).getVisibility());
        // the base line and a mark each degree, 0..180
        assertEquals(182, lines(protractor.findViewById(protractorView)).size());
    }
}
