package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.CompassActivity;
import flc.ast.activity.CorrectActivity;
import flc.ast.activity.HeightMeasureActivity;
import flc.ast.activity.HomeSearchActivity;
import flc.ast.activity.HmResultActivity;

import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
public class SensorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowSensorManager sensors;
    private final Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    @Before
    public void setUp() {
        sensors = shadowOf((SensorManager) app.getSystemService(Application.SENSOR_SERVICE));
        sensors.addSensor(accel);
        sensors.addSensor(magnet);
    }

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

    private void send(Sensor sensor, float x, float y, float z) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(new float[]{x, y, z}).setTimestamp(1).build());
    }

    /** utilcode's toast sets its own view's message. */
    private static String toastText() {
        shadowOf(Looper.getMainLooper()).idle();
        return text(ShadowToast.getLatestToast().getView(), android.R.id.message);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void compassShowsHeadingAndDeniedLocationToasts() {
        CompassActivity compass = openTool(R.string.tool_name2, CompassActivity.class);
        String[] asked = {shadowOf(compass).getLastRequestedPermission().requestedPermissions[0]};
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        compass.onRequestPermissionsResult(shadowOf(compass).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.no_permission), toastText());

        // Lying flat, the phone's top towards east: north is on its left (-x).
        send(accel, 0, 0, 9.81f);
        send(magnet, -20, 0, -40);
        assertEquals(app.getString(R.string.direction_text3), text(compass, R.id.tvDirection));
        assertEquals("90°", text(compass, R.id.tvAngle));
        // Top towards 200°: north is at (-sin 200°, cos 200°) in the phone's x, y.
        double a = Math.toRadians(200);
        send(magnet, (float) (-20 * Math.sin(a)), (float) (20 * Math.cos(a)), -40);
        assertEquals(app.getString(R.string.direction_text6), text(compass, R.id.tvDirection));
        assertEquals("200°", text(compass, R.id.tvAngle));
    }

    @Test
    public void levelTipFollowsTheTilt() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CorrectActivity level = openTool(R.string.tool_name7, CorrectActivity.class);
        TextView tip = level.findViewById(R.id.tvCorrectTip);
        send(accel, 0.05f, 9.8f, 0);
        assertEquals(app.getString(R.string.pendant_correct_tip), tip.getText().toString());
        assertEquals(Color.BLUE, tip.getCurrentTextColor());
        send(accel, 1.5f, 9.7f, 0);
        assertEquals(app.getString(R.string.pendant_no_correct_tip), tip.getText().toString());
        assertEquals(Color.RED, tip.getCurrentTextColor());
    }

    /** Aims the phone at elevation deg (negative: below the horizon) and taps. */
    private void aimAndTap(HeightMeasureActivity hm, double deg) {
        double r = Math.toRadians(deg);
        send(accel, 0, (float) (9.81 * Math.cos(r)), (float) (-9.81 * Math.sin(r)));
        hm.findViewById(R.id.ivHmComp).performClick();
    }

    private HmResultActivity result(HeightMeasureActivity hm) {
        return Robolectric.buildActivity(HmResultActivity.class, shadowOf(hm).getNextStartedActivity()).setup().get();
    }

    @Test
    public void heightMeasureOfBothTypesReachesTheResult() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        HeightMeasureActivity hm = openTool(R.string.tool_name4, HeightMeasureActivity.class);

        hm.findViewById(R.id.tvHmTitle2).performClick();
        assertEquals(app.getString(R.string.step_text1), text(hm, R.id.tvHmStep));
        aimAndTap(hm, -30);
        assertEquals(app.getString(R.string.step_text3), text(hm, R.id.tvHmStep));
        aimAndTap(hm, 20);
        // 170 / tan 30° = 294.45 cm away, 170 + 294.45 * tan 20° = 277.17 cm high.
        HmResultActivity ret = result(hm);
        assertEquals("2.94m", text(ret, R.id.tvHmResultDistance));
        assertEquals("2.77m", text(ret, R.id.tvHmResultHeight));
        assertEquals("-30.00°", text(ret, R.id.tvHmResultAngleBottom));
        assertEquals("20.00°", text(ret, R.id.tvHmResultAngleTop));

        hm.findViewById(R.id.tvHmTitle1).performClick();
        aimAndTap(hm, -45);
        assertEquals(app.getString(R.string.step_text2), text(hm, R.id.tvHmStep));
        aimAndTap(hm, 10);
        aimAndTap(hm, 30);
        // 170 cm away; 170 * (tan 30° - tan 10°) = 68.17 cm high.
        ret = result(hm);
        assertEquals("1.70m", text(ret, R.id.tvHmResultDistance));
        assertEquals("0.68m", text(ret, R.id.tvHmResultHeight));
        assertEquals("10.00°", text(ret, R.id.tvHmResultAngleBottom));
    }
}
