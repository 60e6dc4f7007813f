/*
 * Holds nothing: the constructor stores none of its three arguments.
 */
package com.valtaza.imgocr.api;

/** Engine config: the recognition type and the key pair, which no server here reads. */
public class OcrConfig {
    public OcrConfig(int type, String appKey, String appSecret) {
    }
}
