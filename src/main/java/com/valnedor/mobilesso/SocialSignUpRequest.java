/*
 * Registers a user with the app's backend using a social provider token, posting to the
 * connectregistration endpoint on the v3 API through Retrofit. Callers fill the public fields and
 * then call registerSocialUser. That method copies the fields into the inherited params map, sends
 * the provider token as a Bearer header and reports the outcome asynchronously through
 * SignUpCallback.
 */
package com.valnedor.mobilesso;

import android.net.Uri;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SocialSignUpRequest extends BaseApi {

    public String accessToken;
    public String clientId;
    public String secretKey;
    public String provider;
    public String firstName;
    public String lastName;
    public String optIn;
    public long tokenExpiry;
    public String deviceId;

    public SignUpCallback callback;

    public SocialSignUpRequest() {
        endpoint = "connectregistration";
    }

    @Override
    public String getUrl() {
        // Rebuilding the base URL without any changes returns it as it is; no query parameters are
        // added here.
        Uri uri = Uri.parse(super.getUrl());
        Uri.Builder builder =  uri.buildUpon();
        return builder.build().toString();
    }

    public void registerSocialUser(SignUpCallback callback) {
        this.callback = callback;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseApi.apiV3Url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SocialSignUpService service = retrofit.create(SocialSignUpService.class);

        params.put("client_id", clientId);
        params.put("secret_key", secretKey);
        params.put("provider", provider);
        // provider must be non-null before this call; first and last names are sent only for
        // "apple".
        if (provider.equals("apple")) {
            params.put("first_name", firstName);
            params.put("last_name", lastName);
        }
        // A zero or negative expiry leaves token_expiry out of the request.
        if (tokenExpiry > 0) {
            params.put("token_expiry", tokenExpiry);
        }
        // terms_condition is always sent as true.
        params.put("terms_condition", true);
        params.put("device_id", deviceId);

        params.put("opt_in", optIn);
        String token = "Bearer " + accessToken;
        Call<ResponseBody> call = service.signUp(token, params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only HTTP 200 counts as success. Any other status is read as a JSON error body
                // with an "error" key, and a missing key, a non-JSON body or an absent body all
                // become "Invalid response".
                if (response.code() == 200) {
                    try {
                        JSONObject user = new JSONObject(response.body().string());
                        callback.onSuccess(user);
                    } catch (Exception e) {
                        callback.onError("Invalid response");
                    }
                } else {
                    try {
                        JSONObject errorJson = new JSONObject(response.errorBody().string());
                        String errorMsg = errorJson.getString("error");
                        callback.onError(errorMsg);
                    } catch (Exception e) {
                        callback.onError("Invalid response");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures reach the callback as "Network error" rather than as an
                // exception.
                callback.onError("Network error");
            }
        });
    }

    public interface SignUpCallback {
        void onSuccess(JSONObject user);
        void onError(String errorMsg);
    }
}
