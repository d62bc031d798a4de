/*
 * A single shared instance drives every way of signing in: the social helpers for Facebook, Google
 * and Apple, password sign-in and sign-up, linking a social account, and token renewal. Each
 * outcome becomes a status and an optional message, which go to every registered
 * AuthStatusListener. The session lives in the "MCMobileSSO" SharedPreferences: the token as Gson
 * JSON, its expiry and a renew-by time in epoch milliseconds, plus a device ID. initialize or
 * initializeWithExpiry must run before other calls, because they set the context, the client
 * credentials and the helpers. Results handed back by the host app go through
 * activityResultHandler, which can replay a sign-in task.
 */
package com.valnedor.mobilesso;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import app.util2.ErrorResponseParser;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state sits in public fields of one instance. API and helper callbacks change the same token
 * and tokenLifetime fields that the caller-facing methods read.
 */
public final class MobileSsoManager {
    /**
     * The lint suppression covers the Context, Activity and Fragment references held by this
     * static instance.
     */
    @SuppressLint("StaticFieldLeak")
    public static final MobileSsoManager instance = new MobileSsoManager();

    /**
     * Stays null until storeConfig runs. Every sign-in entry point checks it and reports
     * NotInitialised while it is null.
     */
    public Context context;
    /**
     * Filled by loadDeviceIdentity. It is sent with password sign-in, sign-up and social account
     * linking.
     */
    public String deviceId;
    /**
     * activityResultHandler only replays a task for results that carry this code together with
     * RESULT_OK.
     */
    public int requestCode = 20001;

    /**
     * activityResultHandler reads these to relaunch a provider sign-in, trying the activity before
     * the fragment. Both are cleared after a matching result.
     */
    public Activity activity;
    public Fragment fragment;

    /**
     * Built by createAuthenticators. activityResultHandler forwards every result to all three
     * helpers.
     */
    public FacebookLoginHelper facebookHelper;
    public GoogleSignInHelper googleHelper;
    public AppleSignInManager appleHelper;

    /**
     * Empty until storeConfig runs. connectSocialAccount and autoSignIn refuse to run while either
     * value is empty, and checkUserExists refuses while clientId is empty.
     */
    public String clientId = "";
    public String clientSecret = "";

    /**
     * The current session. A successful sign-in, sign-up, link or renewal replaces it, and
     * clearSession sets it to null.
     */
    public SocialLoginResult token = null;

    /**
     * Has two roles. When positive, it is sent to the APIs as the requested lifetime. After a
     * server response it is overwritten with the token's expiry value. storeConfig replaces this
     * default, and initialize sets it to -1.
     */
    public long tokenLifetime = 43200;
    public Date tokenExpiry = new Date();

    /**
     * Listeners are called in the order they were added. The list does not check for duplicates,
     * so a listener added twice is called twice.
     */
    public ArrayList<AuthStatusListener> statusListeners = new ArrayList<AuthStatusListener>();

    /**
     * Results first go to each helper, then this code checks for its own request code. The "task"
     * extra picks which action to replay, and "data" holds JSON for the password actions.
     */
    public ActivityResultHandler activityResultHandler = new ActivityResultHandler() {

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {

            // Forwarding comes before the request-code check, so each helper sees every result
            // whatever its code.
            facebookHelper.onActivityResult(requestCode, resultCode, data);
            googleHelper.onActivityResult(requestCode, resultCode, data);
            appleHelper.onActivityResult(requestCode, resultCode, data);

            if (requestCode == MobileSsoManager.this.requestCode
                    && resultCode == Activity.RESULT_OK) {
                String task = data.getStringExtra("task");
                // For each provider task, an activity wins over a fragment. If neither is set,
                // nothing is launched, but both are still cleared below.
                if (task.equals("signInFacebook")) {
                    if (activity != null)
                        MobileSsoManager.this.signInFacebookActivity(activity);
                    else if (fragment != null)
                        MobileSsoManager.this.signInFacebookFragment(fragment);
                } else if (task.equals("signInGoogle")) {
                    if (activity != null)
                        MobileSsoManager.this.signInGoogleActivity(activity);
                    else if (fragment != null)
                        MobileSsoManager.this.signInGoogleFragment(fragment);
                } else if (task.equals("signInApple")) {
                    if (activity != null)
                        MobileSsoManager.this.signInAppleActivity(activity);
                    else if (fragment != null)
                        MobileSsoManager.this.signInAppleFragment(fragment);
                } else if (task.equals("signIn")) {
                    // The "data" extra must be a JSON object with "username" and "password"
                    // strings.
                    String userData = data.getStringExtra("data");

                    try {
                        JSONObject userObj = new JSONObject(userData);
                        String username = userObj.getString("username");
                        String password = userObj.getString("password");

                        MobileSsoManager.this.signInWithPassword(username, password);
                    } catch (JSONException e) {
                        // Malformed JSON or a missing key reports ErrorWebView with no message.
                        MobileSsoManager.this.dispatchStatus(MCMobileSSOAuthStatus.ErrorWebView, null);
                    }
                } else if (task.equals("signUp")) {
                    String userData = data.getStringExtra("data");
                    try {
                        JSONObject userObj = new JSONObject(userData);
                        String firstName = userObj.getString("firstName");
                        String lastName = userObj.getString("lastName");
                        String username = userObj.getString("username");
                        String password = userObj.getString("password");
                        // The gender is lower-cased, and any value other than "male" maps to
                        // Female. For example, "MALE" becomes Male and "other" becomes Female.
                        String gender = userObj.getString("gender").toLowerCase();
                        String dob = userObj.getString("dob");
                        Boolean isSubscribed = userObj.getBoolean("isSubscribed");
                        String optIn = userObj.getString("optIn");

                        // The pattern takes a literal 'Z' and sets no time zone, so a value such
                        // as "1990-05-17T00:00:00.000Z" is read in the device's default zone.
                        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        Date dateOfBirth = f.parse(dob);

                        MobileSsoManager.this.signUp(
                                firstName, lastName, username, password,
                                gender.equals("male") ? MCMobileSSOUserGender.Male : MCMobileSSOUserGender.Female,
                                dateOfBirth, isSubscribed, optIn);
                    } catch (JSONException e) {
                        // A JSON error is caught before the general catch. Both report
                        // ErrorWebView with the exception text, which covers dates that fail to
                        // parse.
                        MobileSsoManager.this.dispatchStatus(MCMobileSSOAuthStatus.ErrorWebView, e.getLocalizedMessage());
                    } catch (Exception e) {
                        MobileSsoManager.this.dispatchStatus(MCMobileSSOAuthStatus.ErrorWebView, e.getLocalizedMessage());
                    }
                }

                // The fields are cleared for every task value, including unknown ones, once the
                // request code and result match.
                activity = null;
                fragment = null;
            }
        }
    };

    /**
     * Maps Facebook helper callbacks to statuses. Each path that delivers a token stores and
     * persists it before reporting.
     */
    public FacebookLoginHelper.FacebookLoginListener facebookListener
            = new FacebookLoginHelper.FacebookLoginListener() {
        @Override
        public void onLoginSuccess(SocialLoginResult user) {
            token = user;
            persistToken();

            dispatchStatus(MCMobileSSOAuthStatus.ConnectUserNotExists, null);
        }

        // After storing the token, checkSession registers the device in the background. The opt-in
        // flag, which signInWithProvider sets, then picks ConnectUserExists over Authenticated.
        @Override
        public void onTokenCreated(SocialLoginResult accessToken) {
            token = accessToken;
            persistToken();
            checkSession();

            if (facebookHelper.isOptIn()) {
                dispatchStatus(MCMobileSSOAuthStatus.ConnectUserExists, null);
            } else {
                dispatchStatus(MCMobileSSOAuthStatus.Authenticated, null);
            }
        }

        @Override
        public void onLoggedIn() {
            // This callback is reported as a cancellation of the Facebook login.
            dispatchStatus(MCMobileSSOAuthStatus.FaceBookLoginCancelled, "Login Cancelled");
        }

        @Override
        public void onEmailMissing() {
            dispatchStatus(MCMobileSSOAuthStatus.ErrorFacebookNoEmailPermissions, "Email permission required!");
        }

        @Override
        public void onTokenExpired() {
            dispatchStatus(MCMobileSSOAuthStatus.ErrorFacebookTokenExpired,
                    "Facebook token has expired! please sign in again.");
        }

        @Override
        public void onError(String errorMessage) {
            dispatchStatus(MCMobileSSOAuthStatus.ErrorFacebook, errorMessage);
        }
    };

    /**
     * Mirrors the Facebook listener, but takes its opt-in flag from the Google helper.
     */
    public GoogleSignInHelper.GoogleLoginListener googleListener
            = new GoogleSignInHelper.GoogleLoginListener() {
        @Override
        public void onLoginSuccess(SocialLoginResult user) {
            token = user;
            persistToken();

            dispatchStatus(MCMobileSSOAuthStatus.ConnectUserNotExists, null);
        }

        @Override
        public void onTokenCreated(SocialLoginResult accessToken) {
            token = accessToken;
            persistToken();
            checkSession();

            if (googleHelper.isOptIn()) {
                dispatchStatus(MCMobileSSOAuthStatus.ConnectUserExists, null);
            } else {
                dispatchStatus(MCMobileSSOAuthStatus.Authenticated, null);
            }
        }

        @Override
        public void onError(String errorMessage) {
            // Any error text containing "google_reprompt" becomes ErrorGoogleOneTapClosedDialog.
            // All other errors are passed through as ErrorGoogle.
            if(errorMessage.contains("google_reprompt")){
                dispatchStatus(MCMobileSSOAuthStatus.ErrorGoogleOneTapClosedDialog, "Do not re-prompt the user");
            }else {
                dispatchStatus(MCMobileSSOAuthStatus.ErrorGoogle, errorMessage);
            }
        }
    };

    /**
     * onNewUser follows the same pattern as the other providers, but uses the Apple helper's
     * sign-up flag in place of an opt-in flag.
     */
    public AppleSignInManager.AppleSignInCallback appleListener
            = new AppleSignInManager.AppleSignInCallback() {
        @Override
        public void onSuccess(SocialLoginResult user) {
            token = user;
            persistToken();

            dispatchStatus(MCMobileSSOAuthStatus.ConnectUserNotExists, null);
        }

        @Override
        public void onNewUser(SocialLoginResult accessToken) {
            token = accessToken;
            persistToken();
            checkSession();

            if (appleHelper.isSignUp()) {
                dispatchStatus(MCMobileSSOAuthStatus.ConnectUserExists, null);
            } else {
                dispatchStatus(MCMobileSSOAuthStatus.Authenticated, null);
            }
        }

        @Override
        public void onError(String errorMessage) {
            dispatchStatus(MCMobileSSOAuthStatus.ErrorApple, errorMessage);
        }
    };

    public static MobileSsoManager getInstance() {
        return instance;
    }

    /**
     * The stored token is loaded, then renewed at once. The status listeners receive comes from
     * the renewal result, not from the load.
     */
    public final void restoreTokenFromJson(String tokenJson) {
        Gson gson = new Gson();
        token = gson.fromJson(tokenJson, SocialLoginResult.class);

        renewToken();
    }

    /**
     * A lifetime of -1 means no lifetime is sent to the APIs. persistToken then falls back to the
     * expiry the server returned.
     */
    public void initialize(Context context, String clientId, String clientSecret) {
        initializeWithExpiry(context, clientId, clientSecret, -1);
    }

    /**
     * Order matters. storeConfig must set the context before restoreSession reads preferences.
     * Restoring may start a renewal before createAuthenticators builds the helpers. Initialising
     * is reported before any restore status.
     */
    public void initializeWithExpiry(Context context, String clientID, String clientSecret, long expiry) {
        BaseApi.configureEnvironment(context);
        BaseApi.initQueue(context);
        dispatchStatus(MCMobileSSOAuthStatus.Initialising, null);
        storeConfig(context, clientID, clientSecret, expiry);
        restoreSession(false);
        createAuthenticators();
    }

    /**
     * The expiry given here overwrites the field default, even when it is -1.
     */
    public final void storeConfig(Context context, String clientId, String clientSecret, long expiry) {
        this.context = context;

        this.clientId = clientId;
        this.clientSecret = clientSecret;
        tokenLifetime = expiry;

        loadDeviceIdentity();
    }

    /**
     * A random UUID is created and stored only when none is saved, so the device ID stays the same
     * across launches. The App Set ID is fetched only when missing, and it is saved later by the
     * asynchronous success listener.
     */
    public final void loadDeviceIdentity() {
        SharedPreferences prefs = context.getSharedPreferences("MCMobileSSO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        if (prefs.getString("MCMobileSSODeviceID", "").isEmpty()) {
            UUID uuid = UUID.randomUUID();
            editor.putString("MCMobileSSODeviceID", uuid.toString());
        }

        if (prefs.getString("MCMobileSSOAppSetId", "").isEmpty()) {
            AppSetIdClient client = AppSet.getClient(context);
            Task<AppSetIdInfo> task = client.getAppSetIdInfo();
            task.addOnSuccessListener(appSetIdInfo -> saveAppSetId(editor, appSetIdInfo));
        }

        // apply updates the in-memory preferences at once, so the read below sees a UUID that was
        // just put. The fallback UUID there is not saved.
        editor.apply();

        deviceId = prefs.getString("MCMobileSSODeviceID", UUID.randomUUID().toString());
    }

    /**
     * Each helper is built with the current credentials and lifetime. Calling this again replaces
     * the helpers and attaches the same listener objects to the new ones.
     */
    public final void createAuthenticators() {
        facebookHelper = new FacebookLoginHelper(clientId, clientSecret, tokenLifetime);
        facebookHelper.addListener(facebookListener);

        googleHelper = new GoogleSignInHelper(clientId, clientSecret, tokenLifetime);
        googleHelper.addListener(googleListener);

        appleHelper = new AppleSignInManager(clientId, clientSecret, tokenLifetime);
        appleHelper.addCallback(appleListener);
    }

    /**
     * The loop reads the list size on every pass, so a listener added during dispatch is called in
     * the same pass.
     */
    public final void dispatchStatus(MCMobileSSOAuthStatus status, String message) {
        for (int i = 0; i < statusListeners.size(); i++) {
            AuthStatusListener listener = statusListeners.get(i);
            listener.onAuthStatus(status, message);
        }
    }

    /**
     * Forces a renewal whenever a stored token exists and its saved expiry has not passed.
     */
    public void resumeSession() {
        restoreSession(true);
    }

    public void removeStatusListener(final AuthStatusListener listener) {
        statusListeners.remove(listener);
    }

    /**
     * Uses the current token's access token, so token must be set before this is called. A network
     * error leaves the stored session as it was. An unreadable success response clears the
     * session.
     */
    public final void renewToken() {
        RenewTokenApi renewToken = new RenewTokenApi();
        renewToken.clientId = clientId;
        renewToken.secretKey = clientSecret;
        renewToken.accessToken = token.getToken();

        if (tokenLifetime > 0)
            renewToken.tokenExpiry = tokenLifetime;

        renewToken.renewToken(context, new RenewTokenApi.RenewTokenCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                SocialLoginResult social = SocialLoginResult.fromJson(response);
                if (social != null) {
                    token = social;
                    // The server's expiry replaces the configured lifetime. persistToken then
                    // turns it into epoch milliseconds, for example 1700000000 becomes
                    // 1700000000000.
                    tokenLifetime = Long.parseLong(token.getExpiry());

                    persistToken();
                    dispatchStatus(MCMobileSSOAuthStatus.Authenticated, null);
                } else {
                    clearSession();

                    String message = "Error in parsing token object";
                    dispatchStatus(MCMobileSSOAuthStatus.ErrorTokenRenew, message);
                }
            }

            @Override
            public void onError(String message) {
                dispatchStatus(MCMobileSSOAuthStatus.ErrorTokenRenew, message);
            }
        });
    }

    /**
     * Chooses one of four outcomes: report Expired and clear the session, renew the token, load
     * the token without contacting the server, or, when no token is stored, report nothing.
     */
    public final void restoreSession(boolean forceRefresh) {
        SharedPreferences prefs = context.getSharedPreferences("MCMobileSSO", Context.MODE_PRIVATE);

        Date defaultDate = new Date();

        // With no stored expiry the default is the current time, so the check below compares two
        // readings of the clock.
        long millis = prefs.getLong("MCMobileSSOTokenExpiry", defaultDate.getTime());
        tokenExpiry = new Date(millis);

        // A past expiry clears the stored session and reports Expired without trying to renew.
        if (tokenExpiry.before(new Date())) {
            clearSession();
            dispatchStatus(MCMobileSSOAuthStatus.Expired, "Token expired");
            return;
        }

        String tokenJson = prefs.getString("MCMobileSSOToken", "");
        if (tokenJson.length() > 0) {
            // tokenLifetime is still the configured value when initialize calls this. For example,
            // initializeWithExpiry with 3600 renews on every restore, while -1 falls through to
            // the renew-by check.
            if ((tokenLifetime > 0 && tokenLifetime < 7200) || forceRefresh) {
                // Always renew when less than 2 hours
                restoreTokenFromJson(tokenJson);
            } else {
                // persistToken sets the renew-by time 5 days ahead. If none is stored, the default
                // is now, which leads to a renewal.
                millis = prefs.getLong("MCMobileSSORenewTokenExpiry", new Date().getTime());
                Date renewTokenExpiry = new Date(millis);

                if (renewTokenExpiry.before(new Date())) {
                    restoreTokenFromJson(tokenJson);
                } else {
                    // Inside the renew-by window, the stored token is trusted as it is and
                    // Authenticated is reported with no network call.
                    Gson gson = new Gson();
                    token = gson.fromJson(tokenJson, SocialLoginResult.class);

                    dispatchStatus(MCMobileSSOAuthStatus.Authenticated, null);
                }
            }
        }
    }

    /**
     * Stored under its own key, which clearSession also removes.
     */
    public void saveGoogleIdToken(String idToken) {
        SharedPreferences prefs = context.getSharedPreferences("MCMobileSSO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("google_id_token", idToken);
        editor.apply();
    }

    /**
     * Does nothing while token is null. Otherwise it writes three values in one apply: the token
     * JSON, the token expiry and the renew-by time.
     */
    public final void persistToken() {
        if (token != null) {
            SharedPreferences prefs = context.getSharedPreferences("MCMobileSSO", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String tokenJson = gson.toJson(token);

            long nowMillis = new Date().getTime();

            // Both branches treat the number as seconds since the epoch, not as a duration. For
            // example, an expiry of 1700000000 becomes 1700000000000 ms. A negative tokenLifetime,
            // as after initialize or clearSession, falls back to the token's own expiry, as does a
            // value below the current epoch seconds, such as a lifetime given to initialize.
            if (tokenLifetime < 0 || tokenLifetime < nowMillis / 1000) {
                tokenExpiry = new Date(Long.parseLong(token.getExpiry()) * 1000);
            } else {
                tokenExpiry = new Date(tokenLifetime * 1000);
            }

            // Renewal is due 5 days from now
            Date renewExpiry = new Date(nowMillis + (5 * 24 * 60 * 60 * 1000));

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("MCMobileSSOToken", tokenJson);
            editor.putLong("MCMobileSSOTokenExpiry", tokenExpiry.getTime());
            editor.putLong("MCMobileSSORenewTokenExpiry", renewExpiry.getTime());
            editor.apply();
        }
    }

    /**
     * The lifetime is sent only when positive. On success the same steps as renewal follow:
     * replace the token, take its expiry, persist, and report Authenticated.
     */
    public void signInWithPassword(String username, String password) {
        SignInApi signIn = new SignInApi();
        signIn.clientId = clientId;
        signIn.secretKey = clientSecret;
        if (tokenLifetime > 0)
            signIn.tokenExpiry = tokenLifetime;
        signIn.username = username;
        signIn.password = password;
        signIn.deviceId = deviceId;

        signIn.signIn(context, new SignInApi.SignInCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                SocialLoginResult social = SocialLoginResult.fromJson(response);
                if (social != null) {
                    token = social;
                    tokenLifetime = Long.parseLong(token.getExpiry());

                    persistToken();
                    dispatchStatus(MCMobileSSOAuthStatus.Authenticated, null);
                } else {
                    clearSession();

                    // An unreadable success response clears any earlier session before reporting
                    // ErrorSignin.
                    dispatchStatus(MCMobileSSOAuthStatus.ErrorSignin, null);
                }
            }

            @Override
            public void onError(String message) {
                dispatchStatus(MCMobileSSOAuthStatus.ErrorSignin, message);
            }
        });
    }

    /**
     * Only the context is checked. The helper call relies on createAuthenticators, which
     * initialize runs.
     */
    public void signInAppleActivity(Activity activity) {
        if (context == null) {
            dispatchStatus(MCMobileSSOAuthStatus.NotInitialised, null);
            return;
        }

        appleHelper.start(activity);
    }

    /**
     * The Apple flow starts from the fragment's host activity.
     */
    public void signInAppleFragment(Fragment fragment) {
        if (context == null) {
            dispatchStatus(MCMobileSSOAuthStatus.NotInitialised, null);
            return;
        }

        FragmentActivity activity = fragment.getActivity();
        appleHelper.start(activity);
    }

    public void signInFacebookActivity(Activity activity) {
        if (context == null) {
            dispatchStatus(MCMobileSSOAuthStatus.NotInitialised, null);
            return;
        }

        facebookHelper.login(activity);
    }

    /**
     * Unlike Apple and Google, Facebook receives the fragment itself rather than its activity.
     */
    public void signInFacebookFragment(Fragment fragment) {
        if (context == null) {
            dispatchStatus(MCMobileSSOAuthStatus.NotInitialised, null);
            return;
        }

        facebookHelper.loginFromFragment(fragment);
    }

    public void signInGoogleActivity(Activity activity) {
        if (context == null) {
            dispatchStatus(MCMobileSSOAuthStatus.NotInitialised, null);
            return;
        }

        googleHelper.startGoogleSignIn(activity);
    }

    public void signInGoogleFragment(Fragment fragment) {
        if (context == null) {
            dispatchStatus(MCMobileSSOAuthStatus.NotInitialised, null);
            return;
        }

        // The Google flow starts from the fragment's host activity.
        FragmentActivity activity = fragment.getActivity();
        googleHelper.startGoogleSignIn(activity);
    }

    /**
     * Starts the One Tap flow rather than the standard Google sign-in. If the dialog is closed,
     * googleListener reports the error as ErrorGoogleOneTapClosedDialog.
     */
    public void signInGoogleOneTap(Activity activity) {
        if (context == null) {
            dispatchStatus(MCMobileSSOAuthStatus.NotInitialised, null);
            return;
        }

        googleHelper.startOneTapSignIn(activity);
    }

    /**
     * The local session is cleared first, then the Facebook and Google helpers are signed out, and
     * SessionEnded is reported last. The Apple helper receives no sign-out call here.
     */
    public void signOut() {
        clearSession();

        facebookHelper.logOut();
        googleHelper.signOut();

        dispatchStatus(MCMobileSSOAuthStatus.SessionEnded, null);
    }

    /**
     * Sends the profile, the device ID and the consent fields in one request. The result is
     * handled as in signInWithPassword, but failures report ErrorSignup.
     */
    public void signUp(String firstName, String lastName, String username, String password,
                       MCMobileSSOUserGender gender, Date dateOfBirth, Boolean isSubscribed, String optIn) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");

        SignUpApi signUp = new SignUpApi();
        signUp.clientId = clientId;
        signUp.secretKey = clientSecret;
        if (tokenLifetime > 0)
            signUp.tokenExpiry = tokenLifetime;

        signUp.firstName = firstName;
        signUp.lastName = lastName;
        signUp.username = username;
        signUp.password = password;
        signUp.gender = gender;
        signUp.dateOfBirth = dateOfBirth;
        signUp.deviceId = deviceId;
        signUp.isSubscribed = isSubscribed;
        signUp.optIn = optIn;

        signUp.signUp(context, new SignUpApi.SignUpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                SocialLoginResult social = SocialLoginResult.fromJson(response);
                if (social != null) {
                    token = social;
                    tokenLifetime = Long.parseLong(token.getExpiry());

                    persistToken();
                    dispatchStatus(MCMobileSSOAuthStatus.Authenticated, null);
                } else {
                    clearSession();

                    dispatchStatus(MCMobileSSOAuthStatus.ErrorSignup, "Error parsing token");
                }
            }

            @Override
            public void onError(String message) {
                dispatchStatus(MCMobileSSOAuthStatus.ErrorSignup, message);
            }
        });
    }

    /**
     * Setting the helper's opt-in or sign-up flag first makes its later token callback report
     * ConnectUserExists, so the app can then call connectSocialAccount.
     */
    public void signInWithProvider(Activity activity, SSOSocialMediaProvider provider) {
        switch (provider) {
            case GOOGLE:
                googleHelper.setOptIn(true);
                signInGoogleActivity(activity);
                break;
            case FACEBOOK:
                facebookHelper.setOptIn(true);
                signInFacebookActivity(activity);
                break;
            case APPLE:
                appleHelper.setSignUp(true);
                signInAppleActivity(activity);
                break;
            case GOOGLE_ONE_TAP:
                googleHelper.setOptIn(true);
                signInGoogleOneTap(activity);
                break;
            default:
                // Reached by any enum value not listed above.
                throw new IllegalArgumentException("provider is wrong");
        }
    }

    /**
     * Links the social token from the last provider sign-in to an account. Exceptions thrown while
     * building or sending the request, such as from a token with no profile, are reported as
     * ErrorSignup with their message.
     */
    public void connectSocialAccount(String optIn) {
        try {
            SocialSignUpRequest connectSocialAccount = new SocialSignUpRequest();
            if (clientId.isEmpty() || clientSecret.isEmpty()) {
                dispatchStatus(MCMobileSSOAuthStatus.ErrorSignup, "Please initialise SSO SDK.");
                return;
            }
            connectSocialAccount.clientId = clientId;
            connectSocialAccount.secretKey = clientSecret;

            if (this.token == null) {
                dispatchStatus(MCMobileSSOAuthStatus.ErrorSignup, "Token is empty.");
                return;
            }

            // The names come from the profile attached to the social token, not from the caller.
            connectSocialAccount.firstName = this.token.getProfile().getFirstName();
            connectSocialAccount.lastName = this.token.getProfile().getLastName();

            connectSocialAccount.accessToken = this.token.getToken();

            connectSocialAccount.provider = this.token.getIdentityProvider();
            if (tokenLifetime > 0)
                connectSocialAccount.tokenExpiry = tokenLifetime;

            connectSocialAccount.deviceId = deviceId;
            connectSocialAccount.optIn = optIn;
            connectSocialAccount.registerSocialUser(new SocialSignUpRequest.SignUpCallback() {
                @Override
                public void onSuccess(JSONObject response) {

                    SocialLoginResult social = SocialLoginResult.fromJson(response);
                    if (social != null) {
                        token = social;
                        // The linked account's token replaces the social token, and its expiry
                        // becomes the new tokenLifetime.
                        tokenLifetime = Long.parseLong(token.getExpiry());

                        persistToken();
                        dispatchStatus(MCMobileSSOAuthStatus.Authenticated, null);
                    } else {
                        clearSession();

                        dispatchStatus(MCMobileSSOAuthStatus.ErrorSignup, "Error parsing token");
                    }
                }

                @Override
                public void onError(String message) {
                    dispatchStatus(MCMobileSSOAuthStatus.ErrorSignup, message);
                }
            });
        } catch (Exception e) {
            dispatchStatus(MCMobileSSOAuthStatus.ErrorSignup, e.getMessage());
        }
    }

    /**
     * Only clientId is needed. Both outcomes pass the raw response JSON text as the message, so
     * listeners can read the full server reply.
     */
    public void checkUserExists(String email) {
        try {
            UserExistsRequest userExistsRequest = new UserExistsRequest();
            if (clientId.isEmpty()) {
                dispatchStatus(MCMobileSSOAuthStatus.ErrorSignin, "Please initialise SSO SDK.");
                return;
            }
            userExistsRequest.clientId = clientId;
            userExistsRequest.username = email;
            userExistsRequest.checkUserExists(new UserExistsRequest.UserExistsCallback() {

                @Override
                public void onSuccess(JSONObject response) {

                    // The parsed response decides between UserExists and UserDoesNotExists. A
                    // request failure reports the general Error status instead.
                    if (UserExistsRequest.parseExistsResponse(response)) {
                        String jsonString =  response instanceof JSONObject ? response.toString() : response.toString();
                        dispatchStatus(MCMobileSSOAuthStatus.UserExists, jsonString);
                    } else {
                        String jsonString =  response instanceof JSONObject ? response.toString() : response.toString();
                        dispatchStatus(MCMobileSSOAuthStatus.UserDoesNotExists, jsonString);
                    }
                }

                @Override
                public void onError(String message) {
                    dispatchStatus(MCMobileSSOAuthStatus.Error, message);
                }
            });
        } catch (Exception e) {
            dispatchStatus(MCMobileSSOAuthStatus.Error, e.getMessage());
        }
    }

    public void addStatusListener(final AuthStatusListener listener) {
        statusListeners.add(listener);
    }

    /**
     * Needs the credentials and a current token. A successful reply carries a URL, which is sent
     * as the message of SuccessAutoSignin. A reply without a URL reports ErrorSignin with no
     * message.
     */
    public void autoSignIn() {
        try {
            AutoSignInApi autoSignIn = new AutoSignInApi();
            if (clientId.isEmpty() || clientSecret.isEmpty()) {
                dispatchStatus(MCMobileSSOAuthStatus.ErrorSignin, "Please initialise SSO SDK.");
                return;
            }
            autoSignIn.clientId = clientId;
            autoSignIn.secretKey = clientSecret;

            if (this.token == null) {
                dispatchStatus(MCMobileSSOAuthStatus.ErrorSignin, "Token is empty.");
                return;
            }
            autoSignIn.accessToken = this.token.getToken();

            autoSignIn.autoSignIn(new AutoSignInApi.AutoSignInCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    String url = AutoSignInApi.extractUrl(response);

                    if (url != null) {
                        dispatchStatus(MCMobileSSOAuthStatus.SuccessAutoSignin, url);
                    } else {
                        dispatchStatus(MCMobileSSOAuthStatus.ErrorSignin, null);
                    }
                }

                @Override
                public void onError(String message) {
                    dispatchStatus(MCMobileSSOAuthStatus.ErrorSignin, message);
                }
            });
        } catch (Exception e) {
            dispatchStatus(MCMobileSSOAuthStatus.ErrorSignin, e.getMessage());
        }
    }

    /**
     * Registers the device using the token's bearer form. The callback is null, so the result is
     * discarded and no status is reported.
     */
    public final void checkSession() {
        if (token != null) {
            requestAuthenticated(token.getBearerToken(), null);
        }
    }

    /**
     * Success depends on the "status" field in the response body being 200, not on the transport.
     * Any other value is formatted as an error. A missing field reports "Response parsing
     * exception". Every callback call checks for null, because checkSession passes none.
     */
    public final void requestAuthenticated(String authCode, RegisterDeviceApi.RegisterDeviceCallback callback) {
        RegisterDeviceApi registerDevice = new RegisterDeviceApi();
        registerDevice.clientId = clientId;
        registerDevice.secretKey = clientSecret;

        registerDevice.registerDevice(context, authCode, new RegisterDeviceApi.RegisterDeviceCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    int status = response.getInt("status");

                    if (status == 200) {
                        if (callback != null)
                            callback.onSuccess(response);
                    } else {
                        if (callback != null) {
                            String errorMessage = ErrorResponseParser.formatError(response);
                            callback.onError(errorMessage);
                        }
                    }
                } catch (JSONException e) {
                    if (callback != null)
                        callback.onError("Response parsing exception");
                }
            }

            @Override
            public void onError(String message) {
                if (callback != null)
                    callback.onError(message);
            }
        });
    }

    /**
     * Removes the token, both expiry times and the Google ID token, but keeps the device ID and
     * App Set ID. Setting tokenLifetime to -1 stops later requests from sending a lifetime and
     * makes persistToken use the token's own expiry.
     */
    public final void clearSession() {
        SharedPreferences prefs = context.getSharedPreferences("MCMobileSSO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("MCMobileSSOToken");
        editor.remove("MCMobileSSOTokenExpiry");
        editor.remove("MCMobileSSORenewTokenExpiry");
        editor.remove("google_id_token");
        editor.apply();

        token = null;
        tokenLifetime = -1;
    }

    /**
     * Does not check initialisation. A success passes the response JSON text as the message of
     * ForgetPasswordEmailSent.
     */
    public void forgotPassword(String email, String returnUrl) {
        ForgotPasswordApi forgotPassword = new ForgotPasswordApi();
        forgotPassword.clientId = clientId;
        forgotPassword.secretKey = clientSecret;
        forgotPassword.email = email;
        forgotPassword.returnUrl = returnUrl;

        forgotPassword.requestReset(context, new ForgotPasswordApi.ForgotPasswordCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                String jsonString =  response instanceof JSONObject ? response.toString() : response.toString();
                dispatchStatus(MCMobileSSOAuthStatus.ForgetPasswordEmailSent, jsonString);
            }

            @Override
            public void onError(String message) {
                dispatchStatus(MCMobileSSOAuthStatus.ForgetPasswordError, message);
            }

        });
    }

    /**
     * Reads preferences rather than the deviceId field. If no ID is stored, each call returns a
     * new random UUID that is not saved.
     */
    public String getDeviceId() {
        SharedPreferences prefs = context.getSharedPreferences("MCMobileSSO", Context.MODE_PRIVATE);
        return prefs.getString("MCMobileSSODeviceID", UUID.randomUUID().toString());
    }

    public ActivityResultHandler getActivityResultHandler() {
        return activityResultHandler;
    }

    public SocialLoginResult getToken() {
        return token;
    }

    /**
     * Runs from the App Set success listener, after loadDeviceIdentity has returned. It uses that
     * method's editor and applies it a second time to save the ID.
     */
    public static void saveAppSetId(SharedPreferences.Editor editor, AppSetIdInfo appSetIdInfo) {
        editor.putString("MCMobileSSOAppSetId", appSetIdInfo.getId());
        editor.apply();
    }
}
