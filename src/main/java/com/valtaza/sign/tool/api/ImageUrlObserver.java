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
                    int pos0 = result.indexOf("http");
                    if (pos0 >= 0) {
                        int pos1 = result.lastIndexOf("\">");
                        if (pos1 >= 0) {
                            if (pos1 > pos0) {
                                url = result.substring(pos0, pos1);
                            } else {
                                url = result.substring(pos0);
                            }
                        }
                    }
                }
                RxUtil.create(owner, new BitmapLoadTask(url, callback, errMsg));
            } else {
                callback.onResult(false, errMsg, null);
            }
        }
    }

}
