/*
 * Registers the current device with the SSO service through Retrofit. Client credentials and
 * device details go into params, and the device id and the caller's authorization token go into
 * headers. The Retrofit callback passes the response through dispatchResponse to handleResponse,
 * which picks onSuccess or onError by HTTP status. Exceptions while reading or parsing the
 * response and transport failures are both reported as "Network error".
 */
package com.valnedor.mobilesso;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.util2.DeviceUtils;
import app.util2.ErrorResponseParser;

public class RegisterDeviceApi extends BaseApi {
	public String clientId;
	public String secretKey;

	/**
	 * Sent unchanged as the Authorization header, so the caller supplies any scheme prefix; no
	 * "Bearer " is added here.
	 */
	public String authorization;

	public RegisterDeviceApi() {
		super();
		endpoint = "device/register";
	}

	/**
	 * Static bridge called from the anonymous callback; its checked exceptions propagate to the
	 * catch in onResponse.
	 */
	public static void dispatchResponse(RegisterDeviceApi registerDeviceApi, Response<ResponseBody> response, RegisterDeviceCallback registerDeviceCallback) throws IOException, JSONException {
		registerDeviceApi.handleResponse(response, registerDeviceCallback);
	}

	@Override
	public String getUrl() {

		return Uri.parse(super.getUrl()).buildUpon()
				.build().toString();
	}

	public void registerDevice(Context context, String authToken, RegisterDeviceCallback registerDeviceCallback) {

		this.authorization = authToken;

		RegisterDeviceService registerDeviceService = new Retrofit.Builder()
				.baseUrl(apiV2Url)
				.addConverterFactory(GsonConverterFactory.create())
				.build()
				.create(RegisterDeviceService.class);

		params.put("client_id", clientId);
		params.put("secret_key", secretKey);
		params.put("type", "mobile");
		params.put("name", DeviceUtils.getDeviceName(context));
		params.put("manufacturer", Build.MANUFACTURER);
		params.put("model", Build.MODEL);
		// The OS value is "android-" plus the SDK level, for example "android-33" on API 33.
		params.put("os", "android-" + Build.VERSION.SDK_INT);

		Map<String, String> headerMap = new HashMap<>();
		// The device-identifier header is read from DeviceUtils on each call.
		headerMap.put("device-identifier", DeviceUtils.getDeviceId(context));
		headerMap.put("Authorization", authorization);
		headerMap.put("Content-Type", "application/json");

		registerDeviceService.registerDeviceService(params, headerMap).enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				try {
					dispatchResponse(RegisterDeviceApi.this, response, registerDeviceCallback);
				} catch (Exception e) {
					registerDeviceCallback.onError("Network error");
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable throwable) {
				registerDeviceCallback.onError("Network error");
			}
		});
	}

	public final void handleResponse(Response<ResponseBody> response, RegisterDeviceCallback registerDeviceCallback) throws IOException, JSONException {
		// 201 is treated as success, and 409 (Conflict) is also delivered to onSuccess, with its
		// error body parsed as JSON.
		if (response.code() == 201) {
			// When the matching body is null, no callback is called at all; the same holds in the
			// other two branches.
			if (response.body() != null) {
				registerDeviceCallback.onSuccess(new JSONObject(response.body().string()));
			}
		} else if (response.code() == 409) {
			if (response.errorBody() != null) {
				registerDeviceCallback.onSuccess(new JSONObject(response.errorBody().string()));
			}
		} else {
			if (response.errorBody() != null) {
				// Any other status passes the error body text through ErrorResponseParser before
				// it reaches onError.
				registerDeviceCallback.onError(ErrorResponseParser.formatErrorString(response.errorBody().string()));
			}
		}
	}

	public interface RegisterDeviceCallback {
		void onSuccess(JSONObject response);

		void onError(String error);
	}
}
