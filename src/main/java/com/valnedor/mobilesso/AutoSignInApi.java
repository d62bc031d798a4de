/*
 * Sends an automatic sign-in request through Retrofit against the v2 base URL, with the client
 * credentials in params and the access token as a bearer header. The Retrofit response ends in
 * exactly one callback call. On HTTP 200 that is the parsed JSON body; otherwise it is the
 * server's "error" field, or a fixed message when that cannot be read. extractUrl reads the "url"
 * field from such a response.
 */
package com.valnedor.mobilesso;

import android.net.Uri;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AutoSignInApi extends BaseApi {
	public String clientId;
	public String secretKey;
	public String accessToken;

	public AutoSignInCallback callback;

	public AutoSignInApi() {
		super();
		endpoint = "autosignin";
	}

	@Override
	public String getUrl() {

		// Rebuilds the inherited v2 URL without adding parameters; autoSignIn itself builds its
		// request from apiV2Url through Retrofit.
		return Uri.parse(super.getUrl()).buildUpon()
				.build().toString();
	}

	public void autoSignIn(AutoSignInCallback autoSignInCallback) {
		this.callback = autoSignInCallback;

		AutoSignInService autoSignInService = new Retrofit.Builder()
				.baseUrl(apiV2Url)
				.addConverterFactory(GsonConverterFactory.create())
				.build()
				.create(AutoSignInService.class);

		// The credentials go into the params map inherited from BaseApi, so calling autoSignIn
		// again on the same instance overwrites the same keys.
		params.put("client_id", clientId);
		params.put("secret_key", secretKey);

		String bearerToken = "Bearer " + accessToken;

		autoSignInService.autosignin(bearerToken, params).enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				// Only status 200 counts as success. A body that fails to parse as JSON becomes
				// "Invalid response".
				if (response.code() == 200) {
					try {
						JSONObject jsonObject = new JSONObject(response.body().string());
						callback.onSuccess(jsonObject);
					} catch (Exception e) {
						callback.onError("Invalid response");
					}
				} else {
					// For any other status, the error body must be JSON with an "error" string;
					// for example {"error":"expired"} is reported as "expired". Anything else
					// yields "Invalid response".
					try {
						JSONObject jsonObject = new JSONObject(response.errorBody().string());
						String error = jsonObject.getString("error");
						callback.onError(error);
					} catch (Exception e) {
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

	/**
	 * Returns null instead of throwing when "url" is absent or not readable as a string.
	 */
	public static String extractUrl(JSONObject jsonObject) {
		try {
			return jsonObject.getString("url");
		} catch (JSONException e) {
			return null;
		}
	}

	public interface AutoSignInCallback {
		void onSuccess(JSONObject response);

		void onError(String error);
	}
}
