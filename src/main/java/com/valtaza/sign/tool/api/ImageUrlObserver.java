/*
 * Turns a text response into an image URL and starts a BitmapLoadTask through RxUtil, tied to the
 * given LifecycleOwner. A failed request goes straight to the callback with a null result. When
 * callback is null, the observer does nothing after the cast.
 */
package com.valtaza.sign.tool.api;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.RxUtil;

public class ImageUrlObserver implements BaseApi.IObserverCallback {

    public final IReqRetCallback callback;
    public final LifecycleOwner owner;

    public ImageUrlObserver(IReqRetCallback callback, LifecycleOwner owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success, String errMsg, Object data) {
        String result = (String) data;
        if (callback != null) {
            String url = null;
            if (success) {
                // Take the image URL from the first "http" up to the last "\">" of the response
                if (!TextUtils.isEmpty(result)) {
                    int urlStart = result.indexOf("http");
                    if (urlStart >= 0) {
                        int urlEnd = result.lastIndexOf("\">");
                        if (urlEnd >= 0) {
                            if (urlEnd > urlStart) {
                                url = result.substring(urlStart, urlEnd);
                            } else {
                                url = result.substring(urlStart);
                            }
                        }
                    }
                }
                // Runs even when no URL was found, passing null on; errMsg travels as the task's
                // msg.
                RxUtil.create(owner, new BitmapLoadTask(url, callback, errMsg));
            } else {
                callback.onResult(false, errMsg, null);
            }
        }
    }

}
