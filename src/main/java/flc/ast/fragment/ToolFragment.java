/*
 * Routes the Tool tab's four image buttons to their screens. The photo repair and GIF buttons
 * first set the static SelPictureActivity.kind and then start the picker. The signature and
 * turntable buttons start their activities directly.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SignatureActivity;
import flc.ast.activity.TurntableActivity;
import flc.ast.databinding.FragmentToolBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import xkh.lubangongjuixang.shimei.R;

/**
 * The Tool tab: old photo repair and video to GIF start from a picked picture or video; the art
 * signature and the decision turntable open directly.
 */
public class ToolFragment extends BaseNoModelFragment<FragmentToolBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_tool;
    }

    @Override
    public void initView() {
        // The layout's event container is passed to EventStatProxy.statEvent1 together with the
        // host activity.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.ivToolPhotoFix.setOnClickListener(this);
        mDataBinding.ivToolSignature.setOnClickListener(this);
        mDataBinding.ivToolTurntable.setOnClickListener(this);
        mDataBinding.ivToolGif.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivToolPhotoFix) {
            // kind is static, so it must be set before startActivity, and the last value written
            // stays in effect for the next start of SelPictureActivity.
            SelPictureActivity.kind = 6;
            startActivity(SelPictureActivity.class);
        } else if (id == R.id.ivToolSignature) {
            startActivity(SignatureActivity.class);
        } else if (id == R.id.ivToolTurntable) {
            startActivity(TurntableActivity.class);
        } else if (id == R.id.ivToolGif) {
            SelPictureActivity.kind = SelPictureActivity.KIND_VIDEO;
            startActivity(SelPictureActivity.class);
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
