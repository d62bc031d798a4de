/*
 * Carries a user's profile as returned by the backend, covering identity, contact details, address
 * and account status. fromJson re-serialises an org.json object and lets Gson map its snake_case
 * keys onto the fields through the SerializedName annotations. Only the name, sso id and username
 * fields have getters.
 */
package com.valnedor.mobilesso;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public final class UserProfile {

    public static final String TAG = MobileSsoManager.class.getName();

    /**
     * Gson uses this no-argument constructor, so keys absent from the JSON keep the empty-string
     * defaults below.
     */
    public UserProfile() {
    }

    public UserProfile(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @SerializedName("sso_id")
    private String ssoId = "";

    @SerializedName("first_name")
    private String firstName = "";

    @SerializedName("last_name")
    private String lastName = "";

    @SerializedName("email")
    private String email = "";

    @SerializedName("dob")
    private String dob = "";

    @SerializedName("session_id")
    private String sessionId = "";

    @SerializedName("nationality")
    private String nationality = "";

    @SerializedName("identification_number")
    private String identificationNumber = "";

    @SerializedName("occupation")
    private String occupation = "";

    @SerializedName("gender")
    private String gender = "";

    @SerializedName("ethnicity")
    private String ethnicity = "";

    @SerializedName("marital_status")
    private String maritalStatus = "";

    @SerializedName("block")
    private String block = "";

    @SerializedName("street")
    private String street = "";

    @SerializedName("building")
    private String building = "";

    @SerializedName("unit")
    private String unit = "";

    @SerializedName("city")
    private String city = "";

    @SerializedName("state")
    private String state = "";

    @SerializedName("country")
    private String country = "";

    @SerializedName("postalcode")
    private String postalCode = "";

    @SerializedName("home_phone")
    private String homePhone = "";

    @SerializedName("mobile_phone")
    private String mobilePhone = "";


    @SerializedName("income")
    private String income = "";

    @SerializedName("username")
    private String username = "";

    @SerializedName("account_status")
    private String accountStatus = "";

    @SerializedName("created_date")
    private String createdDate = "";

    @SerializedName("avatar")
    private String avatar = "";

    /**
     * Gson ignores unknown keys, but a value that cannot fill a String field, such as a nested
     * object, makes Gson throw instead of returning.
     */
    public static UserProfile fromJson(JSONObject jsonObject) {
        Gson gson = new Gson();
        String json = jsonObject instanceof JSONObject ? jsonObject.toString() : jsonObject.toString();
        return gson.fromJson(json, UserProfile.class);
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        // Joins the parts with one space even when a part is empty; for example, first name "Ana"
        // with an empty last name gives "Ana ".
        return firstName + " " + lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSsoId() {
        return ssoId;
    }

    public String getUsername() {
        return username;
    }
}
