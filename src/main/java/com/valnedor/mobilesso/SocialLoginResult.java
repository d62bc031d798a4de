/*
 * Holds the reply of a social token exchange: the app token, the provider, who registered the
 * account, an expiry string and a UserProfile. fromJson builds it from the org.json object that
 * ConnectApi delivers and leaves each absent key at its empty default. The Gson annotations name
 * the same keys for Gson-based parsing.
 */
package com.valnedor.mobilesso;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public final class SocialLoginResult {

    @SerializedName("token")
    private String token = "";


    @SerializedName("identity_provider")
    private String identityProvider = "";

    @SerializedName("registered_by")
    private String registeredBy = "";

    @SerializedName("profile")
    private UserProfile profile = new UserProfile();

    @SerializedName("expiry")
    private String expiry = "";

    /**
     * Returns null only when a JSONException is thrown; for example, a "profile" value that is not
     * a JSON object makes getJSONObject throw.
     */
    public static SocialLoginResult fromJson(JSONObject jsonObject) {
        SocialLoginResult result = new SocialLoginResult();
        try {
            if (jsonObject.has("token")) {
                result.token = jsonObject.getString("token");
            }

            if (jsonObject.has("profile")) {
                result.profile = UserProfile.fromJson(jsonObject.getJSONObject("profile"));
            }
            if (jsonObject.has("identity_provider")) {
                result.identityProvider = jsonObject.getString("identity_provider");
            }
            // This key is read after identity_provider, so when both keys are present "provider"
            // wins.
            if (jsonObject.has("provider")) {
                result.identityProvider = jsonObject.getString("provider");
            }
            if (jsonObject.has("registered_by")) {
                result.registeredBy = jsonObject.getString("registered_by");
            }
            if (jsonObject.has("expiry")) {
                result.expiry = jsonObject.optString("expiry", "0");
            }
            // A missing or empty expiry ends up as "0"; for example, {"expiry":""} gives "0".
            if (result.expiry == null || result.expiry.isEmpty()) {
                result.expiry = String.valueOf(0);
            }
            return result;
        } catch (JSONException ignored) {

        }
        return null;
    }

    /**
     * Adds the HTTP bearer prefix; an unset token gives "Bearer " with nothing after it.
     */
    public String getBearerToken() {
        return "Bearer " + token;
    }

    public boolean isExpired() {
        return false;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getIdentityProvider() {
        return identityProvider;
    }

    public String getToken() {
        return token;
    }

    public UserProfile getProfile() {
        return profile;
    }

    public void setProfile(UserProfile profile) {
        this.profile = profile;
    }
}
