/*
 * Loads a font from app assets and applies it to a group of text views, then caches it by path.
 * doBackground creates the typeface using the first view's context and emits it; accept then
 * receives it.
 */
package flc.ast.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public class TypefaceLoader implements RxUtil.Callback<Typeface> {

    /**
     * Must hold at least one view, since doBackground reads views[0] for its context.
     */
    public final TextView[] views;

    /**
     * Serves as both the asset path to load and the key in TypefaceCache.
     */
    public final String fontPath;

    public TypefaceLoader(TextView[] views, String fontPath) {
        this.views = views;
        this.fontPath = fontPath;
    }

    @Override
    public void accept(Typeface t) {
        // A null typeface leaves the views and the cache unchanged.
        if (t != null) {
            for (TextView tv : views) {
                tv.setTypeface(t);
            }

            // 字体缓存
            TypefaceCache.typefaces.put(fontPath, t);
        }
    }

    @Override
    public void doBackground(ObservableEmitter<Typeface> emitter) {
        emitter.onNext(Typeface.createFromAsset(views[0].getContext().getAssets(), fontPath));
    }

}
