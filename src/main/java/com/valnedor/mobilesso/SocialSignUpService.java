package com.valnedor.mobilesso;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Registers a social-login user (v3 base URL) with the provider's token as bearer.
 */
public interface SocialSignUpService {
    @POST("connectregistration")
    Call<ResponseBody> signUp(@Header("Authorization") String bearerToken, @Body Map<String, Object> params);
}
