/*
 * Tests the sensor-driven tools. Accelerometer and magnetometer sensors are registered with the
 * shadow SensorManager, and readings are pushed to whatever listeners the open activity
 * registered. Each tool is reached through CameraToolsTest.openTool, with the camera permission
 * granted up front. Events are delivered synchronously, so the text views can be read straight
 * after each send.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static xkh.lubangongjuixang.shimei.R.id.*;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import flc.ast.activity.*;

import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
public class SensorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Application.SENSOR_SERVICE));
    private final Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    @Before
    public void setUp() {
        // Runs before each test's openTool, so the sensors exist when the activity asks for them.
        sensors.addSensor(accel);
        sensors.addSensor(magnet);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    private void send(Sensor sensor, float x, float y, float z) {
        // The three floats become the event's x, y and z values.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{x, y, z}).build());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertText(int text, Activity activity, int id) {
        assertEquals(app.getString(text), text(activity, id));
    }

    @Test
    public void compassShowsHeadingAndDeniedLocationToasts() {
        CompassActivity compass = CameraToolsTest.openTool(R.string.tool_name2, CompassActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(compass).getLastRequestedPermission();
        // Answers the activity's last permission request with a denial, which must produce the
        // no_permission toast.
        compass.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.no_permission), SignatureTest.toast());

        // Flat, top towards east: north is on the left (-x).
        send(accel, 0, 0, 9.81f);
        // Gravity along +z means the phone lies flat. A negative x field puts north on the left,
        // so the heading is 90° and direction_text3 is shown.
        send(magnet, -20, 0, -40);
        assertText(R.string.direction_text3, compass, tvDirection);
        assertEquals("90°", text(compass, tvAngle));
    }

    @Test
    public void levelTipFollowsTheTilt() {
        Activity level = CameraToolsTest.openTool(R.string.tool_name7, CorrectActivity.class);
        // 0.05 sideways with 9.8 along y counts as upright; 1.5 sideways is tilted enough to
        // change the tip.
        send(accel, 0.05f, 9.8f, 0);
        assertText(R.string.pendant_correct_tip, level, tvCorrectTip);
        send(accel, 1.5f, 9.7f, 0);
        assertText(R.string.pendant_no_correct_tip, level, tvCorrectTip);
    }

    // Aims at deg above the horizon and taps.
    private void aimAndTap(Activity hm, double deg) {
        double r = Math.toRadians(deg);
        // Gravity is split between y (cos) and -z (sin) so the phone points deg above the horizon;
        // a negative deg aims below it.
        send(accel, 0, (float) (9.81 * Math.cos(r)), (float) (-9.81 * Math.sin(r)));
        hm.findViewById(ivHmComp).performClick();
    }

    @Test
    public void heightMeasureOfBothTypesReachesTheResult() {
        HeightMeasureActivity hm = CameraToolsTest.openTool(R.string.tool_name4, HeightMeasureActivity.class);
        // tvHmTitle2 selects the type that takes two taps; after the first tap the step reads
        // step_text3.
        hm.findViewById(tvHmTitle2).performClick();
        aimAndTap(hm, -30);
        assertText(R.string.step_text3, hm, tvHmStep);
        aimAndTap(hm, 20);
        // 170 / tan 30° = 294.45 cm away; 170 + 294.45 * tan 20° = 277.17 cm.
        Activity ret = Robolectric.buildActivity(HmResultActivity.class, shadowOf(hm).getNextStartedActivity()).setup().get();
        // Results show as metres with two decimals (294.45 cm shows "2.94m"), and the bottom angle
        // keeps its sign.
        assertEquals("2.94m", text(ret, tvHmResultDistance));
        assertEquals("2.77m", text(ret, tvHmResultHeight));
        assertEquals("-30.00°", text(ret, tvHmResultAngleBottom));

        // The other type shows step_text2 after the first tap.
        hm.findViewById(tvHmTitle1).performClick();
        aimAndTap(hm, -45);
        assertText(R.string.step_text2, hm, tvHmStep);
    }
}
