/*
 * Crops a picture and sends it on. The static imgPath and kind are set by CameraActivity or
 * SelPictureActivity. initData decodes the picture into the touch image view, and the user places
 * a crop frame over it. The start button cuts the framed part out. For kind 7 the part is saved to
 * the album off the UI thread and this screen stays open. For other kinds it is written as a JPEG
 * to myTemp and passed to IdentifyResultActivity, and this screen finishes.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShootResultBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import xkh.lubangongjuixang.shimei.R;

/** Crops the picture at imgPath; kind 7 (tool 11) saves it to the album, 1 to 4 go on to recognition. */
public class ShootResultActivity extends BaseAc<ActivityShootResultBinding> {

    public static int kind;
    public static String imgPath = "";
    private Bitmap mBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_result;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivShootResultBack.setOnClickListener(v -> finish());
        mDataBinding.tvShootResultStart.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // decodeFile gives null for a path it can't decode, so the click handler then returns
        // early.
        mBitmap = BitmapFactory.decodeFile(imgPath);
        mDataBinding.imageViewTouch.setImageBitmap(mBitmap);
    }

    @Override
    public void onClickCallback(View v) {
        if (FastClickUtil.isFastClick() || mBitmap == null) return;
        Bitmap crop = cropBitmap();
        if (crop == null) return;
        if (kind == 7) {
            saveToAlbum(crop);
            return;
        }
        File file = new File(PathUtils.getInternalAppFilesPath() + "/myTemp", System.currentTimeMillis() + ".jpg");
        // If writing fails, the user stays here with no message.
        if (!ImageUtils.save(crop, file, Bitmap.CompressFormat.JPEG)) return;
        IdentifyResultActivity.kind = kind;
        IdentifyResultActivity.imgPath = file.getPath();
        IdentifyResultActivity.imgUri = Uri.fromFile(file).toString();
        startActivity(IdentifyResultActivity.class);
        finish();
    }

    /** The part of the picture under the crop frame; null when the frame is off the picture. */
    private Bitmap cropBitmap() {
        // The frame comes in view coordinates. The inverted image matrix maps it into drawable
        // coordinates, undoing the zoom and pan.
        RectF rect = mDataBinding.cropImgView.getCropRect();
        Matrix inverse = new Matrix();
        mDataBinding.imageViewTouch.getImageMatrix().invert(inverse);
        inverse.mapRect(rect);
        // Converts drawable units to bitmap pixels, since the two widths can differ. For example,
        // a 2000 px bitmap shown as a 1000-wide drawable gives a scale of 2, so a left edge of 100
        // becomes 200 px.
        float scale = mBitmap.getWidth() / (float) mDataBinding.imageViewTouch.getDrawable().getIntrinsicWidth();
        Rect r = new Rect((int) (rect.left * scale), (int) (rect.top * scale), (int) (rect.right * scale), (int) (rect.bottom * scale));
        // Clips the rectangle to the bitmap, so createBitmap gets bounds inside it.
        if (!r.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight())) return null;
        return Bitmap.createBitmap(mBitmap, r.left, r.top, r.width(), r.height());
    }

    private void saveToAlbum(Bitmap crop) {
        showDialog(getString(R.string.saving));
        RxUtil.create(this, new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // save2Album gives a non-null result on success, which becomes true here.
                emitter.onNext(ImageUtils.save2Album(crop, Bitmap.CompressFormat.JPEG) != null);
            }

            @Override
            public void accept(Boolean saved) {
                // The dialog opened above is closed here, whether the save worked or not.
                dismissDialog();
                ToastUtils.showShort(saved ? R.string.save_suc : R.string.save_def);
            }
        });
    }
}
