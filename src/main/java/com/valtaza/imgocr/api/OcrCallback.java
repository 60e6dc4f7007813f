/*
 * OcrTask always answers with code "0", an empty message and the list.
 */
package com.valtaza.imgocr.api;

import androidx.annotation.Nullable;

/** Answer of a recognition: a code, a message and the words found (a List of OcrRetBean.Word). */
public interface OcrCallback {
    void onResult(String code, String msg, @Nullable Object words);
}
