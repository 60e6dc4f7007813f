/*
 * Links OcrEngine to OcrCallback through RxUtil's Callback. doBackground emits the engine's list
 * once, and accept passes each list it receives on to the callback.
 */
package com.valtaza.imgocr.api;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import com.valtaza.imgocr.api.bean.OcrRetBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/** Runs the engine on a picture in the background and hands the words to the callback. */
public class OcrTask implements RxUtil.Callback<List<OcrRetBean.Word>> {
    private final OcrEngine engine;
    private final Bitmap bitmap;
    private final OcrCallback callback;

    public OcrTask(OcrEngine engine, Bitmap bitmap, LifecycleOwner owner, OcrCallback callback) {
        this.engine = engine;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<List<OcrRetBean.Word>> emitter) {
        // An empty list from the engine is still emitted and reported.
        emitter.onNext(engine.recognize(bitmap));
    }

    @Override
    public void accept(List<OcrRetBean.Word> words) {
        // Every answer from here has code "0" and an empty message.
        callback.onResult("0", "", words);
    }
}
