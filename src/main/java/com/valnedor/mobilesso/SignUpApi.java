/*
 * Creates an account through Retrofit on the v2 base URL. Names, credentials, optional gender,
 * birth date and token expiry, and consent flags are sent as params. signUp fills params, enqueues
 * the call and reports one SignUpCallback outcome: the JSON body on HTTP 200, otherwise the
 * formatted error body or a fixed message.
 */
package com.valnedor.mobilesso;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.util2.ErrorResponseParser;

public class SignUpApi extends BaseApi {
	public String clientId;
	public String secretKey;
	public String firstName;
	public String lastName;
	public String username;
	public String password;
	/**
	 * When set, it is sent under "gender" as its toString() value.
	 */
	public MCMobileSSOUserGender gender;
	public Date dateOfBirth;
	public String deviceId;
	public long tokenExpiry;
	/**
	 * Boxed, so it may be null; it is put into params whatever its value.
	 */
	public Boolean isSubscribed;
	public String optIn;

	public SignUpCallback callback;

	public SignUpApi() {
		super();
		endpoint = "signup";
	}

	@Override
	public String getUrl() {

		return Uri.parse(super.getUrl()).buildUpon()
				.build().toString();
	}

	public void signUp(Context context, SignUpCallback signUpCallback) {
		this.callback = signUpCallback;

		SignUpService signUpService = new Retrofit.Builder()
				.baseUrl(apiV2Url)
				.addConverterFactory(GsonConverterFactory.create())
				.build()
				.create(SignUpService.class);

		// The dob pattern yields a four-digit year, two-digit month and two-digit day, computed in
		// the device's default time zone.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

		params.put("client_id", clientId);
		params.put("secret_key", secretKey);
		params.put("first_name", firstName);
		params.put("last_name", lastName);
		params.put("username", username);
		params.put("password", password);
		// Optional values are added only when present: gender and dob are left out when null, and
		// token_expiry when it is not positive.
		if (gender != null) {
			params.put("gender", gender.toString());
		}
		if (dateOfBirth != null) {
			params.put("dob", formatter.format(dateOfBirth));
		}
		if (tokenExpiry > 0) {
			params.put("token_expiry", tokenExpiry);
		}
		// terms_condition is always sent as true, whatever the caller set.
		params.put("terms_condition", true);
		params.put("device_id", deviceId);
		params.put("is_subscribed", isSubscribed);
		params.put("opt_in", optIn);

		// Only params are passed to the service; unlike SignInApi, no header map is sent.
		signUpService.signUp(params).enqueue(new Callback<ResponseBody>() {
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
						// Other statuses pass the error text through ErrorResponseParser, and an
						// IOException while reading it yields "Invalid response".
						callback.onError(ErrorResponseParser.formatErrorString(response.errorBody().string()));
					} catch (IOException e) {
						callback.onError("Invalid response");
					}
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable throwable) {
				// Transport failures lose the exception and report only "Network error".
				callback.onError("Network error");
			}
		});
	}

	public interface SignUpCallback {
		void onSuccess(JSONObject response);

		void onError(String error);
	}
}
