/*
 * Asks the v2 API's userexist endpoint whether a username is registered for a client id.
 * checkUserExists puts both values into the inherited params map, enqueues the Retrofit call and
 * hands the raw JSON reply to UserExistsCallback. parseExistsResponse then reads the yes/no answer
 * from that reply. GoogleSignInHelper runs this check before signing in with a saved password.
 */
package com.valnedor.mobilesso;

import android.net.Uri;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.util2.ErrorResponseParser;

public class UserExistsRequest extends BaseApi {

    public String clientId;

    public String username;

    public UserExistsCallback callback;

    public UserExistsRequest() {
        endpoint = "userexist";
    }

    @Override
    public String getUrl() {
        // Rebuilding the base URL without any changes returns it as it is; no query parameters are
        // added here.
        Uri uri = Uri.parse(super.getUrl());
        Uri.Builder builder =  uri.buildUpon();
        return builder.build().toString();
    }

    public void checkUserExists(UserExistsCallback callback) {
        this.callback = callback;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseApi.apiV2Url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        UserExistService service = retrofit.create(UserExistService.class);

        params.put("client_id", clientId);
        params.put("username", username);

        Call<ResponseBody> call = service.userExists(params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A 200 body is passed on as JSON without further checks, while other statuses
                // pass the error body through ErrorResponseParser.formatErrorString.
                if (response.code() == 200) {
                    try {
                        JSONObject user = new JSONObject(response.body().string());
                        callback.onSuccess(user);
                    } catch (Exception e) {
                        callback.onError("Invalid response");
                    }
                } else {
                    try {
                        String errorJsonResp = response.errorBody().string();
                        String errorMsg = ErrorResponseParser.formatErrorString(errorJsonResp);
                        callback.onError(errorMsg);
                    } catch (IOException e) {
                        callback.onError("Invalid response");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures reach the callback as "Network error".
                callback.onError("Network error");
            }
        });
    }

    /**
     * Reads the boolean under "response". A missing key, or a value that is neither a boolean nor
     * a "true"/"false" string, yields false; for example, {"response":"yes"} gives false.
     */
    public static boolean parseExistsResponse(JSONObject detail) {
        boolean exists = false;
        try {
            exists = detail.getBoolean("response");
        } catch (Exception e) {

        }
        return exists;
    }

    public interface UserExistsCallback {
        void onSuccess(JSONObject user);
        void onError(String errorMsg);
    }
}
