/*
 * Declares the Retrofit call that checks a username.
 */
package com.valnedor.mobilesso;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Asks whether a username is known.
 */
public interface UserExistService {
    /**
     * Posts the params map to "userexist". The caller reads the raw body to get the answer.
     */
    @POST("userexist")
    Call<ResponseBody> userExists(@Body Map<String, Object> params);
}
