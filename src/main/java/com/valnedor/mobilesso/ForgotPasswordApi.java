/*
 * Sends a password-reset request for an email address as a JSON POST to the v2
 * "profile/forgot_password" endpoint. requestReset fills params and headers, then executePost
 * delivers the outcome to one ForgotPasswordCallback. Error strings given to onError are either
 * produced by ErrorResponseParser or are small fixed network-error messages.
 */
package com.valnedor.mobilesso;

import android.content.Context;
import android.net.Uri;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.ErrorResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordApi extends BaseApi {
	public String clientId;
	public String secretKey;
	public String email;
	public String returnUrl;

	public ForgotPasswordCallback callback;

	public ForgotPasswordApi() {
		super();
		endpoint = "profile/forgot_password";
	}

	@Override
	public String getUrl() {

		return Uri.parse(super.getUrl()).buildUpon()
				.build().toString();
	}

	public void requestReset(Context context, ForgotPasswordCallback forgotPasswordCallback) {
		this.callback = forgotPasswordCallback;

		// Replaces the inherited GET default with POST, so that createJsonRequest sends params as
		// the body.
		method = Request.Method.POST;
		headers.put("Content-Type", "application/json");

		params.put("client_id", clientId);
		params.put("secret_key", secretKey);
		params.put("email", email);
		params.put("return_url", returnUrl);

		super.executePost(context, new Response.Listener<String>() {
			@Override
			public void onResponse(String s) {
				try {
					JSONObject response = new JSONObject(s);
					// A reply without status 200 is passed whole to ErrorResponseParser.
					if (response.getInt("status") == 200) {
						callback.onSuccess(response);
					} else {
						callback.onError(ErrorResponseParser.formatErrorString(s));
					}
				} catch (JSONException e) {
					callback.onError("Response parsing exception");
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				try {
					JSONObject responseObject = new JSONObject();
					NetworkResponse networkResponse = volleyError.networkResponse;
					// When the server sent a body, it is formatted by ErrorResponseParser. With no
					// response at all, for example after a timeout, the error is
					// {"errorMessage":"Network Error"}.
					if (networkResponse != null && networkResponse.data != null) {
						String json = new String(networkResponse.data);

						callback.onError(ErrorResponseParser.formatErrorString(json));
					} else {
						responseObject.put("errorMessage", "Network Error");
						callback.onError(responseObject.toString());
					}
				} catch (Exception e) {
					// This fallback string is written out literally, not built with JSONObject.
					callback.onError("{errorMessage=\"Network Error\"}");
				}
			}
		});
	}

	public interface ForgotPasswordCallback {
		void onSuccess(JSONObject response);

		void onError(String error);
	}
}
