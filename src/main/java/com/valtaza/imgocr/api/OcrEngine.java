/*
 * recognize ignores the bitmap and returns a new empty list on each call, never null; the config
 * is not kept.
 */
package com.valtaza.imgocr.api;

import android.graphics.Bitmap;

import com.valtaza.imgocr.api.bean.OcrRetBean;

import java.util.ArrayList;
import java.util.List;

/** The OCR engine. Text recognition is a server that no served package replaces, so it finds nothing. */
public class OcrEngine {
    public OcrEngine(OcrConfig config) {
    }

    public List<OcrRetBean.Word> recognize(Bitmap bitmap) {
        return new ArrayList<>();
    }
}
