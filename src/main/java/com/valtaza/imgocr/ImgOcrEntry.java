/*
 * One static engine slot, null until some code assigns it.
 */
package com.valtaza.imgocr;

import com.valtaza.imgocr.api.OcrEngine;

/** Entry of the OCR module: the engine the app sets up once its keys are checked. */
public class ImgOcrEntry {
    public static OcrEngine engine;
}
