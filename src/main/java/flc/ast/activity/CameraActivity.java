/*
 * Takes one photo and passes it on. The static kind is set by the caller before this screen
 * starts. The preview is bound to the lifecycle only after the camera permission is granted. A
 * shutter tap writes a JPEG named by the current time in milliseconds into myTemp under the app's
 * files folder. The file's path and kind are then handed to ShootResultActivity, and this screen
 * closes.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCameraBinding;

import java.io.File;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

import xkh.lubangongjuixang.shimei.R;

/** Camera preview with a shutter; the photo goes to the scan temp folder and on to ShootResultActivity. */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {

    /**
     * Read only when a picture is written, so callers must set it before starting this activity.
     */
    public static int kind;

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        mDataBinding.ivCameraBack.setOnClickListener(v -> finish());
        mDataBinding.ivCameraShutter.setOnClickListener(this);
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                File file = new File(PathUtils.getInternalAppFilesPath() + "/myTemp", System.currentTimeMillis() + ".jpg");
                result.toFile(file, f -> {
                    // A null file means the write failed; the user stays on the camera and can
                    // shoot again.
                    if (f == null) return;
                    ShootResultActivity.kind = kind;
                    ShootResultActivity.imgPath = f.getPath();
                    startActivity(ShootResultActivity.class);
                    finish();
                });
            }
        });
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.get_camera_permission2))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Binding to the lifecycle lets the preview open and close with the
                        // activity.
                        mDataBinding.cameraView.setLifecycleOwner(CameraActivity.this);
                    }

                    @Override
                    public void onDenied(boolean isNeverAsk) {
                        ToastUtils.showShort(R.string.no_permission);
                        // Without the permission there is no preview, so the screen closes.
                        finish();
                    }
                }).request();
    }

    @Override
    public void onClickCallback(View v) {
        // Taps that FastClickUtil marks as too quick after the last one are ignored, so a second
        // capture is not started.
        if (!FastClickUtil.isFastClick()) mDataBinding.cameraView.takePicture();
    }
}
