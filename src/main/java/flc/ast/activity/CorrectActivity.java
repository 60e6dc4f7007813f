/*
 * Shows a camera preview with a pendant image and a line image that swing as the phone tilts
 * sideways, plus a tip that says whether the tilt is close to zero. Camera permission is requested
 * first, and if it is refused the screen closes. The accelerometer listener is registered in
 * initData and unregistered in onDestroy. Each reading drives both the rotation and the tip.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCorrectBinding;

import stark.common.basic.utils.PermissionUtil;

import xkh.lubangongjuixang.shimei.R;

public class CorrectActivity extends BaseAc<ActivityCorrectBinding> implements SensorEventListener {

    private SensorManager mSensorManager;
    /**
     * mFromDegrees is the angle the last animation ended at, so the next animation starts from
     * there. mOffset shifts every angle and the tip's target angle, and it stays 0 here.
     */
    private float mFromDegrees = 0;
    private float mToDegrees;
    private int mOffset = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_correct;
    }

    @Override
    public void initData() {
        PermissionUtil
            .with(this)
            .permission(Manifest.permission.CAMERA)
            .request(isOk -> handlePermissionResult(this, isOk));
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void initView() {
        mDataBinding.ivCorrectBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        deInitSensor();
    }

    private void deInitSensor() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            // The x-axis acceleration is scaled by -10 to give an angle, so x = 0.5 gives -5
            // degrees. The tip gets this angle with its sign flipped back and truncated to an int,
            // which is 5 here.
            mToDegrees = -x * 10;
            setDegreesText((int) (-mToDegrees));
            float fromDegrees = mFromDegrees + mOffset;
            float toDegrees = mToDegrees + mOffset;
            // Each image pivots on its own centre. Fill-after keeps the images at the end angle
            // until the next reading starts a new animation.
            RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            animation.setFillAfter(true);
            mDataBinding.ivCorrectPendant.startAnimation(animation);
            mDataBinding.ivCorrectLine.startAnimation(animation);
            mFromDegrees = mToDegrees;
        }
    }

    private void setDegreesText(int degrees) {
        // Only whole degrees strictly between mOffset - 2 and mOffset + 2 count as level, which
        // with mOffset 0 means -1, 0 and 1. For example, x = 0.19 gives 1.9, which truncates to 1
        // and shows the blue tip.
        if (degrees > mOffset - 2 && degrees < mOffset + 2) {
            mDataBinding.tvCorrectTip.setText(R.string.pendant_correct_tip);
            mDataBinding.tvCorrectTip.setTextColor(Color.BLUE);
        } else {
            mDataBinding.tvCorrectTip.setText(R.string.pendant_no_correct_tip);
            mDataBinding.tvCorrectTip.setTextColor(Color.RED);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private static void handlePermissionResult(CorrectActivity activity, boolean isOk) {
        if (isOk) {
            // The camera view is bound to this activity's lifecycle only after permission has been
            // granted.
            activity.mDataBinding.cameraView.setLifecycleOwner(activity);
            activity.mDataBinding.cameraView.setRequestPermissions(false);
        } else {
            ToastUtils.showShort(R.string.permission_no_granted);
            activity.finish();
        }
    }
}
