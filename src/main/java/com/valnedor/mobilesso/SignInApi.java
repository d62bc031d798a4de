/*
 * Signs a user in with username and password through Retrofit on the v2 base URL, bundling client
 * credentials, device id and device details into params. The device-identifier header comes from
 * DeviceUtils, while the device_id param comes from the caller's field. The outcome reaches one
 * SignInCallback call: the JSON body on HTTP 200, otherwise the error body formatted by
 * ErrorResponseParser.
 */
package com.valnedor.mobilesso;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.util2.DeviceUtils;
import app.util2.ErrorResponseParser;

public class SignInApi extends BaseApi {
	public String clientId;
	public String secretKey;
	public String username;
	public String password;
	public String deviceId;
	public long tokenExpiry;
	public SignInCallback callback;

	public SignInApi() {
		super();
		endpoint = "signin";
	}

	@Override
	public String getUrl() {
		// Rebuilds the v2 URL unchanged; signIn does not call it, because Retrofit builds the
		// request from apiV2Url.
		return Uri.parse(super.getUrl()).buildUpon()
				.build().toString();
	}

	public void signIn(Context context, SignInCallback signInCallback) {
		this.callback = signInCallback;

		SignInService signInService =  new Retrofit.Builder()
				.baseUrl(apiV2Url)
				.addConverterFactory(GsonConverterFactory.create())
				.build()
				.create(SignInService.class);

		// Values go into the inherited params map, so repeated calls on one instance overwrite the
		// same keys.
		params.put("client_id", clientId);
		params.put("secret_key", secretKey);
		params.put("username", username);
		params.put("password", password);
		params.put("device_id", deviceId);
		params.put("type", "mobile");
		params.put("name", DeviceUtils.getDeviceName(context));
		params.put("manufacturer", Build.MANUFACTURER);
		params.put("model", Build.MODEL);
		params.put("os", "android-" + Build.VERSION.SDK_INT);

		// Only a positive expiry is sent; zero or a negative value leaves the key out.
		if (tokenExpiry > 0) {
			params.put("token_expiry", tokenExpiry);
		}

		Map<String, String> headerMap = new HashMap<>();
		headerMap.put("device-identifier", DeviceUtils.getDeviceId(context));
		headerMap.put("Content-Type", "application/json");

		signInService.signIn(params, headerMap).enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				// Only status 200 is success. A body that fails to parse as JSON becomes "Invalid
				// response".
				if (response.code() == 200) {
					try {
						JSONObject jsonObject = new JSONObject(response.body().string());
						callback.onSuccess(jsonObject);
					} catch (Exception e) {
						callback.onError("Invalid response");
					}
				} else {
					try {
						// Any other status hands the raw error text to ErrorResponseParser, and an
						// IOException while reading it yields "Invalid response".
						callback.onError(ErrorResponseParser.formatErrorString(response.errorBody().string()));
					} catch (IOException e) {
						callback.onError("Invalid response");
					}
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable throwable) {
				callback.onError("Network error");
			}
		});
	}

	public interface SignInCallback {
		void onSuccess(JSONObject response);
		void onError(String error);
	}
}
