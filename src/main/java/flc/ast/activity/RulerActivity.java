/*
 * Hosts two views from one layout and shows only the one picked by the static flag, with a
 * matching title.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRulerBinding;

import xkh.lubangongjuixang.shimei.R;

// The ruler (tool 6) or the protractor (tool 3), as the caller sets isRuler.
public class RulerActivity extends BaseAc<ActivityRulerBinding> {
    /**
     * Must be set before the activity starts; initView reads it once.
     */
    public static boolean isRuler;

    @Override
    public int onCreate() {
        return R.layout.activity_ruler;
    }

    @Override
    public void initView() {
        mDataBinding.ivRulerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvRulerTitle.setText(isRuler ? R.string.tool_name6 : R.string.tool_name3);
        // GONE rather than INVISIBLE, so the hidden view takes no space.
        mDataBinding.rulerView.setVisibility(isRuler ? View.VISIBLE : View.GONE);
        mDataBinding.protractorView.setVisibility(isRuler ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData() {
    }
}
