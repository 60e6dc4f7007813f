package com.valtaza.sign.tool.api;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApiSub;

/**
 * Holds one shared instance and creates the Retrofit SignService client through BaseApiSub.
 */
public class SignApi extends BaseApiSub {

    public static SignApi instance = new SignApi();

    @Override
    public OkHttpClient setClient() {
        return null;
    }

    @NonNull
    @Override
    public Object createApiService() {
        // The base URL comes from the sign.base.url system property and falls back to a fixed
        // default when the property is unset.
        return initRetrofit(System.getProperty("sign.base.url", "http://www.yishuzi.com/")).create(SignService.class);
    }

}
