// Stand-in for the maker's base SDK (stark, not served): the compass heading from the accelerometer and
// the magnetic field sensors.
package stark.common.basic.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.Utils;

public class CompassUtil implements SensorEventListener {
    private static CompassUtil sInstance;

    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private boolean hasGravity, hasGeomagnetic;
    private int lastAngle;
    private IListener listener;

    public static synchronized CompassUtil getInstance() {
        if (sInstance == null) sInstance = new CompassUtil();
        return sInstance;
    }

    public void start(IListener listener) {
        this.listener = listener;
        SensorManager manager = (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
        manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    public void stop() {
        ((SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
        listener = null;
        hasGravity = hasGeomagnetic = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        float[] r = new float[9];
        if (!hasGravity || !hasGeomagnetic || !SensorManager.getRotationMatrix(r, null, gravity, geomagnetic)) return;
        float[] orientation = new float[3];
        SensorManager.getOrientation(r, orientation);
        // Azimuth in whole degrees, 0 = north, clockwise.
        int angle = ((int) Math.round(Math.toDegrees(orientation[0])) + 360) % 360;
        if (listener != null) listener.onAngleChanged(lastAngle, angle);
        lastAngle = angle;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface IListener {
        void onAngleChanged(int lastAngle, int angle);
    }
}
