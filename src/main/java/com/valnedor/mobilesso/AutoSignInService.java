package com.valnedor.mobilesso;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Exchanges a bearer token for an auto sign-in URL.
 */
public interface AutoSignInService {
    @POST("autosignin")
    Call<ResponseBody> autosignin(@Header("Authorization") String bearerToken, @Body Map<String, Object> params);
}
