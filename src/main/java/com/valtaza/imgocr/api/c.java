package com.valtaza.imgocr.api;

/**
 * Engine config: the recognition type and the server's key pair.
 */
public class c {
    public final int type;
    public final String appKey;
    public final String appSecret;

    public c(int type, String appKey, String appSecret) {
        this.type = type;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }
}
