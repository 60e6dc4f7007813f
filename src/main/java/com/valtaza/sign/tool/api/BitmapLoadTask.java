/*
 * Downloads an image by URL as a Bitmap and reports the result to an IReqRetCallback, serving as
 * both the background work and the result handler of an RxUtil job. The url, callback and message
 * are fixed at construction.
 */
package com.valtaza.sign.tool.api;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.RxUtil;

public class BitmapLoadTask implements RxUtil.Callback<Bitmap> {

    public final String url;
    public final IReqRetCallback callback;
    public final String msg;

    public BitmapLoadTask(String url, IReqRetCallback callback, String msg) {
        this.url = url;
        this.callback = callback;
        this.msg = msg;
    }

    @Override
    public void accept(Bitmap bitmap) {
        // Success depends only on the bitmap being non-null, and msg is passed on unchanged.
        callback.onResult(bitmap != null, msg, bitmap);
    }

    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        Bitmap bmp = null;
        try {
            // submit().get() blocks the calling thread until Glide finishes. Any load or
            // processing exception is printed and leaves bmp null.
            bmp = Glide.with(Utils.getApp())
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get();
            if (bmp != null) {
                // Passes white and two true flags to BitmapUtil.transparentPixel, and the returned
                // bitmap replaces the loaded one.
                bmp = BitmapUtil.transparentPixel(bmp, Color.parseColor("#FFFFFF"), true, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Exactly one value is emitted, and it is null when loading failed.
        emitter.onNext(bmp);
    }
}
