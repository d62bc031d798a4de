/*
 * Runs the social sign-in "connect" call for Facebook, Google, Google One Tap and Apple over
 * Volley. The provider field chooses which query parameters getUrl adds. isRetry selects the v3
 * URL instead of v2 and, on an auth failure, lets a "User does not exist" error come back as a new
 * user. signIn sets the headers, issues a GET through executeGet and maps the outcome to exactly
 * one ConnectCallback method. All fields must be set before signIn, because getUrl reads them when
 * the request is built.
 */
package com.valnedor.mobilesso;

import android.content.Context;
import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectApi extends BaseApi {
	public String clientId;
	public String secretKey;
	public String accessToken;
	public long tokenExpiry;
	public String provider;
	public String authCode;
	public String firstName;
	public String lastName;
	public boolean isRetry = false;

	public ConnectCallback callback;

	public ConnectApi() {
		super();
		endpoint = "connect";
	}

	/**
	 * The one-tap variant uses the "google/onetap" endpoint; otherwise it behaves like the default
	 * constructor.
	 */
	public ConnectApi(boolean isOneTap) {
		super();
		if (isOneTap) {
			endpoint = "google/onetap";
		} else {
			endpoint = "connect";
		}
	}

	@Override
	public String getUrl() {
		// Each provider branch appends the client credentials, provider and token_expiry to the v2
		// or v3 URL; a provider matching no branch makes this method return null.
		if (provider == "facebook") {
			return Uri.parse(super.getUrlForEnv(isRetry)).buildUpon()
					.appendQueryParameter("client_id", clientId)
					.appendQueryParameter("secret_key", secretKey)
					.appendQueryParameter("provider", provider)
					.appendQueryParameter("token_expiry", String.valueOf(tokenExpiry))
					.build().toString();
		} else if (provider == "google") {
			// Google additionally sends its authorization code as "code".
			return Uri.parse(super.getUrlForEnv(isRetry)).buildUpon()
					.appendQueryParameter("client_id", clientId)
					.appendQueryParameter("secret_key", secretKey)
					.appendQueryParameter("provider", provider)
					.appendQueryParameter("code", authCode)
					.appendQueryParameter("token_expiry", String.valueOf(tokenExpiry))
					.build().toString();
		} else if (provider == "google_one_tap") {
			// One Tap reports itself to the server as provider "google" and adds the device id
			// from the MobileSsoManager singleton.
			return Uri.parse(super.getUrlForEnv(isRetry)).buildUpon()
					.appendQueryParameter("client_id", clientId)
					.appendQueryParameter("secret_key", secretKey)
					.appendQueryParameter("provider", "google")
					.appendQueryParameter("token_expiry", String.valueOf(tokenExpiry))
					.appendQueryParameter("device_id", MobileSsoManager.getInstance().getDeviceId())
					.build().toString();
		} else if (provider == "apple") {
			Uri tempUri = Uri.parse(super.getUrlForEnv(isRetry)).buildUpon()
					.appendQueryParameter("client_id", clientId)
					.appendQueryParameter("secret_key", secretKey)
					.appendQueryParameter("provider", provider)
					.appendQueryParameter("token_expiry", String.valueOf(tokenExpiry))
					.build();

			// Names are added only when non-empty, and both must be non-null for this branch.
			if (!firstName.isEmpty())
				tempUri = tempUri.buildUpon()
						.appendQueryParameter("first_name", firstName)
						.build();
			if (!lastName.isEmpty())
				tempUri = tempUri.buildUpon()
						.appendQueryParameter("last_name", lastName)
						.build();

			return tempUri.toString();
		}

		return null;
	}

	public void signIn(Context context, ConnectCallback connectCallback) {
		this.callback = connectCallback;

		// Content-Type is set as a header even though the GET carries no body.
		headers.put("Content-Type", "application/json");

		// Facebook, One Tap and Apple send their token as a bearer header, while Google relies on
		// the code query parameter; provider must be non-null here.
		if (provider.equalsIgnoreCase("facebook")
				|| provider.equalsIgnoreCase("google_one_tap")
				|| provider.equalsIgnoreCase("apple")) {
			headers.put("Authorization", "Bearer " + accessToken);
		}

		super.executeGet(context, new Response.Listener<String>() {
			@Override
			public void onResponse(String s) {
				try {
					JSONObject response = new JSONObject(s);
					// An HTTP success alone is not enough: the JSON must also hold status 200. For
					// example {"status":401} yields "Authentication unsuccessful", and a missing
					// status yields "Response parsing exception".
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
				// Only in retry mode is an AuthFailureError body inspected. An "error" of exactly
				// "User does not exist" goes to onNewUser, and any other message goes to onError.
				if (volleyError instanceof AuthFailureError && isRetry) {
					try {
						// Any failure reading or parsing this body, including a null
						// networkResponse, is caught and reported with the exception's message.
						byte[] htmlBody = volleyError.networkResponse.data;
						if (htmlBody != null) {
							String data = new String(htmlBody, StandardCharsets.UTF_8);
							JSONObject jsonResponse = new JSONObject(data);
							if (!jsonResponse.getString("error").equals("User does not exist")) {
								callback.onError(jsonResponse.getString("error"));
							} else {
								callback.onNewUser(jsonResponse);
							}
						} else {
							callback.onError("Network Response Empty");
						}
					} catch (Exception e) {
						callback.onError(e.getMessage());
					}
				} else {
					// Other errors pass on Volley's message, or "Internal Error" when it has none.
					if (callback != null && volleyError != null && volleyError.getMessage() != null) {
						callback.onError(volleyError.getMessage());
					} else {
						if (callback != null)
							callback.onError("Internal Error");
					}
				}
			}
		});
	}

	public interface ConnectCallback {
		void onSuccess(JSONObject response);

		void onNewUser(JSONObject response);

		void onError(String error);
	}
}
