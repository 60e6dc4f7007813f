package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import com.zalvolio.ruler.RulerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.FlashLightActivity;
import flc.ast.activity.HomeSearchActivity;
import flc.ast.activity.MagnifierActivity;
import flc.ast.activity.RulerActivity;

import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
public class CameraToolsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** From the launcher: search the tool by name and tap it. */
    private <T extends Activity> T openTool(int name, Class<T> cls) {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TextView) home.findViewById(R.id.etHomeText)).setText(app.getString(name));
        home.findViewById(R.id.ivHomeSearch).performClick();
        Activity search = Robolectric.buildActivity(HomeSearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rv = search.findViewById(R.id.rvHomeSearch);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The lines a view draws, each as {x1, y1, x2, y2}. */
    private static List<float[]> lines(View view) {
        List<float[]> lines = new ArrayList<>();
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 1000);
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
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MagnifierActivity magnifier = openTool(R.string.tool_name1, MagnifierActivity.class);
        ((SeekBar) magnifier.findViewById(R.id.sbMagnifierZoom)).setProgress(40);
        assertEquals(0.4f, ((CameraView) magnifier.findViewById(R.id.cameraView)).getZoom(), 1e-6);
    }

    @Test
    public void flashlightTogglesWithItsImages() {
        FlashLightActivity flash = openTool(R.string.tool_name5, FlashLightActivity.class);
        ImageView lamp = flash.findViewById(R.id.ivFlashLight);
        View button = flash.findViewById(R.id.ivFlashLightSwitch);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.phone_no_flashlight),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        button.performClick();
        assertEquals(R.drawable.deng1, shadowOf(lamp.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.kaideng1, shadowOf(((ImageView) button).getDrawable()).getCreatedFromResId());
        button.performClick();
        assertEquals(R.drawable.deng2, shadowOf(lamp.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.guandeng1, shadowOf(((ImageView) button).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rulerMarksFollowTheDensity() {
        RulerActivity ruler = openTool(R.string.tool_name6, RulerActivity.class);
        assertEquals(View.GONE, ruler.findViewById(R.id.protractorView).getVisibility());
        List<float[]> mdpi = lines(ruler.findViewById(R.id.rulerView));
        // a mark each mm: 160 dpi / 25.4
        assertEquals(160 / 25.4f, mdpi.get(1)[1] - mdpi.get(0)[1], 1e-3);

        RuntimeEnvironment.setQualifiers("xxhdpi");
        List<float[]> xxhdpi = lines(new RulerView(app, null));
        assertEquals(480 / 25.4f, xxhdpi.get(1)[1] - xxhdpi.get(0)[1], 1e-3);
        // the cm mark is the longer one
        assertNotEquals(xxhdpi.get(10)[2], xxhdpi.get(9)[2], 1e-3);
    }

    @Test
    public void protractorOpensWithDegrees() {
        RulerActivity protractor = openTool(R.string.tool_name3, RulerActivity.class);
        View view = protractor.findViewById(R.id.protractorView);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.GONE, protractor.findViewById(R.id.rulerView).getVisibility());
        assertEquals(app.getString(R.string.tool_name3), ((TextView) protractor.findViewById(R.id.tvRulerTitle)).getText().toString());
        // the base line and a mark each degree, 0..180
        assertEquals(1 + 181, lines(view).size());
    }
}
