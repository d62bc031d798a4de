/*
 * Renews an access token with a GET to the v2 "renewtoken" endpoint. Client credentials and expiry
 * go in as query parameters, and the current token as a bearer header. The status field of the
 * JSON reply decides success, and any Volley error is reported as "Network error".
 */
package com.valnedor.mobilesso;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class RenewTokenApi  extends BaseApi {
	public String clientId;
	public String secretKey;
	public String accessToken;
	public long tokenExpiry;

	public RenewTokenCallback callback;

	public RenewTokenApi() {
		super();
		endpoint = "renewtoken";
	}

	@Override
	public String getUrl() {

		// token_expiry is always appended, as "0" when it was never set.
		return Uri.parse(super.getUrl()).buildUpon()
				.appendQueryParameter("client_id", clientId)
				.appendQueryParameter("secret_key", secretKey)
				.appendQueryParameter("token_expiry", String.valueOf(tokenExpiry))
				.build().toString();
	}

	public void renewToken(Context context, RenewTokenCallback renewTokenCallback) {
		this.callback = renewTokenCallback;

		method = Request.Method.GET;
		headers.put("Content-Type", "application/json");
		headers.put("Authorization", "Bearer " + accessToken);

		super.executeGet(context, new Response.Listener<String>() {
			@Override
			public void onResponse(String s) {
				try {
					JSONObject response = new JSONObject(s);
					// The JSON must hold status 200. Another status yields "Authentication
					// unsuccessful", and a missing or unparsable status yields "Response parsing
					// exception".
					if (response.getInt("status") == 200) {
						callback.onSuccess(response);
					} else {
						callback.onError("Authentication unsuccessful");
					}
				} catch (JSONException e) {
					callback.onError("Response parsing exception");
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				// The Volley error's details are discarded.
				callback.onError("Network error");
			}
		});
	}

	public interface RenewTokenCallback {
		void onSuccess(JSONObject response);
		void onError(String error);
	}
}
