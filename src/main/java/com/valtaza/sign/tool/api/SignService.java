package com.valtaza.sign.tool.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.i;
import retrofit2.http.o;

public interface SignService {

    @o("a/re.php")
    Observable<String> postRecognize(@i("User-Agent") String userAgent, @retrofit2.http.a RequestBody requestBody);

}
