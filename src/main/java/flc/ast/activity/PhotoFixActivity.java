/*
 * Old-photo repair screen: it shows the image at the static imgUri and sends it to a remote repair
 * service, whose returned bitmap replaces the display and is kept in mSpecialEffectBmp. isContrast
 * records whether the repaired version is on screen; the contrast button switches between original
 * and repaired. Saving writes the repaired bitmap to the album only while it is shown.
 * Re-selecting opens SelPictureActivity under request code 1001, and the returned URI resets the
 * state and starts a new repair.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoFixBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.apis.ApiManager;
import stark.common.base.RetCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import xkh.lubangongjuixang.shimei.R;

public class PhotoFixActivity extends BaseAc<ActivityPhotoFixBinding> {

    /**
     * Set by the caller before launch and overwritten by re-selection; when empty, initData shows
     * nothing and starts no repair.
     */
    public static String imgUri = "";
    /**
     * Null until a repair succeeds and reset to null when a new image is picked.
     */
    private Bitmap mSpecialEffectBmp;            //特效图
    /**
     * True only while the repaired bitmap is displayed; save and the contrast toggle depend on it.
     */
    private boolean isContrast = false;                //是否对比

    private void openSpecialEffect() {
        showDialog(getString(R.string.photo_fix_ing));
        ApiManager.visionAiApi().repairOldPhoto(this, Uri.parse(imgUri), new RetCallback<Bitmap>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Bitmap bitmap) {
                dismissDialog();
                // A null bitmap means failure; the service's message is toasted and the current
                // image and flags stay as they were.
                if (bitmap == null) {
                    ToastUtils.showShort(msg);
                    return;
                }
                mSpecialEffectBmp = bitmap;
                mDataBinding.ivPhotoFixImg.setImageBitmap(mSpecialEffectBmp);
                // Marks the repaired bitmap as shown so the contrast button and save act on it.
                isContrast = true;
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_fix;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivPhotoFixBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivPhotoFixSave.setOnClickListener(this);
        mDataBinding.ivPhotoFixContrast.setOnClickListener(this);
        mDataBinding.tvPhotoFixReSelImg.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgUri)) return;
        Glide.with(this).load(imgUri).into(mDataBinding.ivPhotoFixImg);
        openSpecialEffect();
    }

    @Override
    public void onClickCallback(View v) {
        // Rapid repeated taps are dropped for all three routed buttons.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tvPhotoFixReSelImg:
                // The picker's static kind is set before launch; its result comes back to
                // onActivityResult under request code 1001.
                SelPictureActivity.kind = 6;
                startActivityForResult(new Intent(this, SelPictureActivity.class), 1001);
                break;
            case R.id.ivPhotoFixSave:
                saveImg();
                break;
            case R.id.ivPhotoFixContrast:
                // Showing repaired switches to the original; showing original switches to repaired
                // if one exists; with no repaired bitmap the tap does nothing.
                if (isContrast) {
                    isContrast = false;
                    Glide.with(this).load(imgUri).into(mDataBinding.ivPhotoFixImg);
                    ToastUtils.showShort(R.string.fix_front);
                } else if (mSpecialEffectBmp != null) {
                    isContrast = true;
                    mDataBinding.ivPhotoFixImg.setImageBitmap(mSpecialEffectBmp);
                    ToastUtils.showShort(R.string.fix_after);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // The picker returns the chosen URI as a string under "IMG_URI"; an empty value leaves
            // the current image untouched.
            String uri = data.getStringExtra("IMG_URI");
            if (TextUtils.isEmpty(uri)) return;
            imgUri = uri;
            // Clears the previous result so save and contrast cannot use the old image's repair
            // while the new one is pending.
            mSpecialEffectBmp = null;
            isContrast = false;
            Glide.with(this).load(imgUri).into(mDataBinding.ivPhotoFixImg);
            openSpecialEffect();
        }
    }

    private void saveImg() {
        // Only the repaired bitmap is saved, and only while it is shown; after switching to the
        // original, save does nothing.
        if (!isContrast || mSpecialEffectBmp == null) return;
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<File>() {
            @Override
            public void doBackground(ObservableEmitter<File> emitter) {
                // Compresses to JPEG in the background step; a null file signals failure, which
                // accept reports with the save_def message.
                File file = ImageUtils.save2Album(mSpecialEffectBmp, Bitmap.CompressFormat.JPEG);
                emitter.onNext(file);
            }

            @Override
            public void accept(File file) {
                dismissDialog();
                ToastUtils.showShort(file == null ? getString(R.string.save_def) : getString(R.string.save_suc));
            }
        });
    }

}
