/*
 * Measures a distant target with the camera preview and the Altimeter singleton. initData asks for
 * camera permission, and only on grant does initMeasure bind the preview, start sensor listening
 * and install a listener. The listener updates the step prompt and passes the final result to
 * HmResultActivity through a static field. Two title tabs switch the AltimeterType and the capture
 * button triggers executeMeasure. Because Altimeter is shared, its sensor and listener stay active
 * until onDestroy clears them.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.camera.kit.height.Altimeter;
import com.valtaza.camera.kit.height.AltimeterHelpDialog;
import com.valtaza.camera.kit.height.AltimeterRet;
import com.valtaza.camera.kit.height.AltimeterStep;
import com.valtaza.camera.kit.height.AltimeterType;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHeightMeasureBinding;

import stark.common.basic.utils.StkPermissionHelper;

import xkh.lubangongjuixang.shimei.R;

public class HeightMeasureActivity extends BaseAc<ActivityHeightMeasureBinding> {

    @Override
    public void initView() {
        mDataBinding.ivHmBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.tvHmTitle1.setOnClickListener(this);
        mDataBinding.tvHmTitle2.setOnClickListener(this);
        mDataBinding.ivHmTip.setOnClickListener(this);
        mDataBinding.ivHmComp.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivHmComp) {
            // executeMeasure returns nothing. Progress and the final result arrive only through
            // the listener installed in initMeasure.
            Altimeter.getInstance().executeMeasure();
        } else if (id == R.id.tvHmTitle1) {
            // Tab 1 selects NOT_IN_GROUND and tab 2 selects IN_GROUND. updateAltimeterType then
            // re-reads the type from the singleton to highlight the matching tab.
            Altimeter.getInstance().setAltimeterType(AltimeterType.NOT_IN_GROUND);
            updateAltimeterType();
        } else if (id == R.id.tvHmTitle2) {
            Altimeter.getInstance().setAltimeterType(AltimeterType.IN_GROUND);
            updateAltimeterType();
        } else if (id == R.id.ivHmTip) {
            AltimeterHelpDialog altimeterHelpDialog = new AltimeterHelpDialog(this);
            altimeterHelpDialog.show();
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.get_camera_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onDenied(boolean isNeverAsk) {
                ToastUtils.showShort(R.string.no_permission);
            }

            @Override
            public void onGranted() {
                initMeasure();
            }
        }).request();
    }

    /**
     * Runs only after camera permission is granted. It binds the camera view to this activity's
     * lifecycle and syncs the tab highlight with whatever type the singleton already holds.
     */
    private void initMeasure() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        updateAltimeterType();

        Altimeter.getInstance().startListenSensor();
        // onStepChanged maps GROUND, BOTTOM and TOP to prompt strings. Any other step leaves the
        // prompt text unchanged.
        Altimeter.getInstance().setListener(new Altimeter.Listener() {
            @Override
            public void onStepChanged(@NonNull AltimeterStep step) {
                if (step == AltimeterStep.GROUND) {
                    mDataBinding.tvHmStep.setText(R.string.step_text1);
                } else if (step == AltimeterStep.BOTTOM) {
                    mDataBinding.tvHmStep.setText(R.string.step_text2);
                } else if (step == AltimeterStep.TOP) {
                    mDataBinding.tvHmStep.setText(R.string.step_text3);
                }
            }

            @Override
            public void onMeasureResult(@NonNull AltimeterRet ret) {
                // startActivity(Class) carries no extras, so the result is handed over through a
                // static field that HmResultActivity reads in its initData.
                HmResultActivity.ret = ret;
                startActivity(HmResultActivity.class);
            }
        });
        // The human height given to Altimeter is fixed at 170 each time measuring starts.
        Altimeter.getInstance().setHumanHeight(170);
    }

    /**
     * IN_GROUND highlights tab 2 and clears tab 1. Any other type, including NOT_IN_GROUND,
     * highlights tab 1 instead.
     */
    private void updateAltimeterType() {
        if (Altimeter.getInstance().getAltimeterType() == AltimeterType.IN_GROUND) {
            mDataBinding.tvHmTitle1.setBackground(null);
            mDataBinding.tvHmTitle2.setBackgroundResource(R.drawable.shape_hm_title_sel_bg);
        } else {
            mDataBinding.tvHmTitle1.setBackgroundResource(R.drawable.shape_hm_title_sel_bg);
            mDataBinding.tvHmTitle2.setBackground(null);
        }
    }

    @Override
    public void initData() {
        // Nothing is measured until this grant succeeds. If permission is denied, initMeasure
        // never runs and no sensor or listener is set.
        getPermission();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_height_measure;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the sensor and detaching the listener keeps the singleton from calling into
        // this destroyed activity's views.
        Altimeter.getInstance().stopListenSensor();
        Altimeter.getInstance().setListener(null);
    }
}
