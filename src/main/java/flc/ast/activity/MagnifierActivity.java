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
        mDataBinding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        getPermission();
        mDataBinding.c.setMax(100);
        mDataBinding.c.setProgress(0);
        mDataBinding.c.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float ratio = progress / 100f;
                mDataBinding.a.setZoom(ratio);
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
                    ToastUtils.showShort(R.string.no_permission);
                }

                @Override
                public void onGranted() {
                    initCameraView();
                }
            }).request();
    }

    private void initCameraView() {
        mDataBinding.a.setLifecycleOwner(this);                     //设置生命周期所有者
        mDataBinding.a.setRequestPermissions(false);                //是否请求权限
    }

}
