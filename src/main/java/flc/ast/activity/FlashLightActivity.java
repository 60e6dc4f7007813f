/*
 * Toggles the device torch from one switch button. Each tap first checks that the hardware reports
 * a camera flash, then asks for camera permission, and only then flips the torch. The current
 * state is read back from FlashlightUtils instead of being kept in a field, so each tap flips
 * whatever state the utility reports. The camera is released in onDestroy.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.View;

import com.blankj.utilcode.util.FlashlightUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFlashLightBinding;

import stark.common.basic.utils.StkPermissionHelper;

import xkh.lubangongjuixang.shimei.R;

public class FlashLightActivity extends BaseAc<ActivityFlashLightBinding> {

    @Override
    public void initView() {
        mDataBinding.ivFlashLightBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivFlashLightSwitch.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Devices without FEATURE_CAMERA_FLASH get a toast and never reach the permission request.
        if (view.getId() == R.id.ivFlashLightSwitch) {
            PackageManager packageManager = Utils.getApp().getPackageManager();
            boolean hasFlash = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
            if (!hasFlash) {
                ToastUtils.showShort(R.string.phone_no_flashlight);
                return;
            }
            // Permission is requested on every tap. The toggle only runs from onGranted, so a
            // denial leaves both the torch and the icons unchanged.
            getPermission();
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.get_camera_permission2)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onDenied(boolean isNeverAsk) {
                ToastUtils.showShort(R.string.no_permission);
            }

            @Override
            public void onGranted() {
                openFlash();
            }
        }).request();
    }

    /**
     * Reads the torch state, sets the opposite state and swaps in the matching pair of lamp and
     * switch images. The images are chosen from the state before the toggle, so they change only
     * through this method.
     */
    private void openFlash() {
        // The torch is on when the camera is ready and its flash mode is torch
        boolean isOpen = FlashlightUtils.isFlashlightOn();
        // An on torch is switched off and shown with deng2 and guandeng1. An off torch is switched
        // on and shown with deng1 and kaideng1.
        if (isOpen) {
            FlashlightUtils.setFlashlightStatus(false);
            mDataBinding.ivFlashLight.setImageResource(R.drawable.deng2);
            mDataBinding.ivFlashLightSwitch.setImageResource(R.drawable.guandeng1);
        } else {
            FlashlightUtils.setFlashlightStatus(true);
            mDataBinding.ivFlashLight.setImageResource(R.drawable.deng1);
            mDataBinding.ivFlashLightSwitch.setImageResource(R.drawable.kaideng1);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_flash_light;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release the camera held for the flashlight
        FlashlightUtils.destroy();
    }
}
