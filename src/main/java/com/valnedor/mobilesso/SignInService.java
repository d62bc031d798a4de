/*
 * Declares the Retrofit call for password sign-in.
 */
package com.valnedor.mobilesso;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Password sign-in; the body is SignInApi's params.
 */
public interface SignInService {
    /**
     * Sends the params map as the body to "signin", relative to the base URL, and adds each header
     * entry. Nothing is sent until the call is executed or enqueued.
     */
    @POST("signin")
    Call<ResponseBody> signIn(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);
}
