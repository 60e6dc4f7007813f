/*
 * Shows one measurement result handed over through the static ret field: the angles in degrees and
 * the distance and height in metres. Both the back icon and the replay button just finish,
 * returning to the measuring screen beneath.
 */
package flc.ast.activity;

import android.view.View;

import com.valtaza.camera.kit.height.AltimeterRet;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHmResultBinding;

import xkh.lubangongjuixang.shimei.R;

public class HmResultActivity extends BaseAc<ActivityHmResultBinding> {

    /**
     * Written by HeightMeasureActivity just before this screen starts and never cleared here, so
     * it holds the latest result.
     */
    public static AltimeterRet ret;

    @Override
    public void initView() {
        mDataBinding.ivHmResultBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.tvHmResultRePlay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvHmResultRePlay) {
            finish();
        }
    }

    @Override
    public void initData() {
        // With no result, every label keeps its layout default.
        if (ret == null) {
            return;
        }
        mDataBinding.tvHmResultAngleTop.setText(String.format("%.2f", ret.angleToTop) + "°");
        mDataBinding.tvHmResultAngleBottom.setText(String.format("%.2f", ret.angleToBottom) + "°");
        // Distance and height are divided by 100 for metres, so a destDistance of 1234.5 shows as
        // "12.35m". String.format uses the default locale, so the decimal separator may be a
        // comma.
        mDataBinding.tvHmResultDistance.setText(String.format("%.2f", ret.destDistance / 100.0F) + "m");
        mDataBinding.tvHmResultHeight.setText(String.format("%.2f", ret.destHeight / 100.0F) + "m");
    }

    @Override
    public int onCreate() {
        return R.layout.activity_hm_result;
    }
}
