package com.valnedor.mobilesso;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Registers this device for the signed-in user; the bearer token goes in the header map.
 */
public interface RegisterDeviceService {
    @POST("device/register")
    Call<ResponseBody> registerDeviceService(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);
}
