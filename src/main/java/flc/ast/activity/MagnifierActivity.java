/*
 * Uses the camera preview as a magnifier: once camera permission is granted the camera view is
 * bound to the activity lifecycle, and a seek bar from 0 to 100 drives the view's zoom linearly
 * from 0.0 to 1.0.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMagnifierBinding;

import stark.common.basic.utils.StkPermissionHelper;

import xkh.lubangongjuixang.shimei.R;

public class MagnifierActivity extends BaseAc<ActivityMagnifierBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_magnifier;
    }

    @Override
    public void initView() {
        mDataBinding.ivMagnifierBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        getPermission();
        mDataBinding.sbMagnifierZoom.setMax(100);
        mDataBinding.sbMagnifierZoom.setProgress(0);
        mDataBinding.sbMagnifierZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress onto a 0 to 1 zoom ratio, for example 50 gives 0.5; it fires for
                // programmatic as well as user changes.
                float ratio = progress / 100f;
                mDataBinding.cameraView.setZoom(ratio);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
            .reqPermissionDesc(getString(R.string.get_camera_permission2))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onDenied(boolean always) {
                    // On denial only a toast appears and the camera view is never bound to the
                    // lifecycle.
                    ToastUtils.showShort(R.string.no_permission);
                }

                @Override
                public void onGranted() {
                    initCameraView();
                }
            }).request();
    }

    private void initCameraView() {
        // Binding the lifecycle lets the view open and close the camera along with the activity;
        // this runs only after permission is granted.
        mDataBinding.cameraView.setLifecycleOwner(this);                     //设置生命周期所有者
        // Off because getPermission has already obtained the camera permission through the helper.
        mDataBinding.cameraView.setRequestPermissions(false);                //是否请求权限
    }

}
