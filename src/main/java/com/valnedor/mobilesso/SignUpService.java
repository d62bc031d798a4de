/*
 * Declares the Retrofit call that registers an account.
 */
package com.valnedor.mobilesso;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Registration; the body is SignUpApi's params.
 */
public interface SignUpService {
    /**
     * Posts to "signup" with the params map as the body and no extra headers.
     */
    @POST("signup")
    Call<ResponseBody> signUp(@Body Map<String, Object> params);
}
