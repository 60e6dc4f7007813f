package com.valtaza.imgocr;

import com.valtaza.imgocr.api.g;

/** Entry of the OCR module: the engine the app sets up once its keys are checked. */
public class a {
    public static g a;
}
