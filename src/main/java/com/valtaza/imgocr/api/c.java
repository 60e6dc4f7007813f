package com.valtaza.imgocr.api;

/** Engine config: the recognition type and the key pair, which no server here reads. */
public class c {
    public c(int type, String appKey, String appSecret) {
    }
}
