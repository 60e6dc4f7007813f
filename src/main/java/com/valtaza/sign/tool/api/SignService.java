package com.valtaza.sign.tool.api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit endpoint that posts a caller-supplied body with a caller-chosen User-Agent and returns
 * the raw response text as an Observable.
 */
public interface SignService {

    @POST("a/re.php")
    Observable<String> postRecognize(@Header("User-Agent") String userAgent, @Body RequestBody requestBody);

}
