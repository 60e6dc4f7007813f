/*
 * Turns accelerometer readings into a camera elevation and keeps one step state per measurement.
 * Each executeMeasure stores the current tilt and moves to the next step. The last step computes
 * with measure, resets to GROUND and hands the result to the listener, which also hears every step
 * change.
 */
package com.valtaza.camera.kit.height;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

// Measures a height from the camera's tilt: each executeMeasure records a step's angle, the last computes.
public class Altimeter implements SensorEventListener {
    /**
     * Created on the first getInstance call and shared after that.
     */
    private static Altimeter sInstance;

    private AltimeterType type = AltimeterType.IN_GROUND;
    private AltimeterStep step = AltimeterStep.GROUND;
    private Listener listener;
    /**
     * Camera height above the ground, in cm.
     */
    private float humanHeight = 170;
    /**
     * Latest elevation in degrees, replaced on every sensor event.
     */
    private float tilt;
    private float angleGround, angleBottom;

    public static synchronized Altimeter getInstance() {
        if (sInstance == null) sInstance = new Altimeter();
        return sInstance;
    }

    public AltimeterType getAltimeterType() {
        return type;
    }

    public void setAltimeterType(AltimeterType type) {
        this.type = type;
        setStep(AltimeterStep.GROUND);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setHumanHeight(float height) {
        humanHeight = height;
    }

    public void startListenSensor() {
        setStep(AltimeterStep.GROUND);
        SensorManager manager = (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
        // This one shared instance stays registered until stopListenSensor is called.
        manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    public void stopListenSensor() {
        ((SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
    }

    public void executeMeasure() {
        if (step == AltimeterStep.GROUND) {
            angleGround = tilt;
            setStep(type == AltimeterType.IN_GROUND ? AltimeterStep.TOP : AltimeterStep.BOTTOM);
        } else if (step == AltimeterStep.BOTTOM) {
            angleBottom = tilt;
            setStep(AltimeterStep.TOP);
        } else {
            // The live tilt is the top angle; angleBottom counts only for NOT_IN_GROUND.
            AltimeterRet ret = measure(type, humanHeight, angleGround, angleBottom, tilt);
            setStep(AltimeterStep.GROUND);
            if (listener != null) listener.onMeasureResult(ret);
        }
    }

    // Angles in degrees above the horizon (the ground one negative); the height runs from bottom to top.
    static AltimeterRet measure(AltimeterType type, float humanHeight, float ground, float bottom, float top) {
        AltimeterRet ret = new AltimeterRet();
        // The ground angle must be below the horizon: at a height of 170 and -45°, the distance is
        // 170.
        double distance = humanHeight / Math.tan(Math.toRadians(-ground));
        double toTop = distance * Math.tan(Math.toRadians(top));
        ret.angleToTop = top;
        // A top angle of 30° adds 170·tan 30° ≈ 98.2, so IN_GROUND gives about 268.2.
        // NOT_IN_GROUND with a bottom angle of 10° subtracts about 30.0, giving about 68.2.
        if (type == AltimeterType.IN_GROUND) {
            ret.angleToBottom = ground;
            ret.destHeight = (float) (humanHeight + toTop);
        } else {
            ret.angleToBottom = bottom;
            ret.destHeight = (float) (toTop - distance * Math.tan(Math.toRadians(bottom)));
        }
        ret.destDistance = (float) distance;
        return ret;
    }

    private void setStep(AltimeterStep step) {
        this.step = step;
        if (listener != null) listener.onStepChanged(step);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The back camera looks along -z: upright it sees the horizon, lying face up the ground.
        float[] v = event.values;
        // Upright, z is 0 and tilt is 0. Face up, z is about 9.8 and tilt is -90. Tilted back with
        // z = -4.9 and hypot 8.5, tilt is about 30.
        tilt = (float) Math.toDegrees(Math.atan2(-v[2], Math.hypot(v[0], v[1])));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface Listener {
        void onStepChanged(@NonNull AltimeterStep step);

        void onMeasureResult(@NonNull AltimeterRet ret);
    }
}
