/*
 * Bridges the Facebook SDK login flow to the app's token service and passes every outcome to
 * registered listeners. The constructor registers a callback on the shared LoginManager through a
 * CallbackManager. The host must forward activity results to onActivityResult so that callback
 * fires. login and loginFromFragment either reuse the SDK's current access token or start the SDK
 * login UI, and both paths end in requestAccessToken, which sends the Facebook token to
 * ConnectApi. requestAccessToken passes on the context saved by the login methods, so one of them
 * has to run first.
 */
package com.valnedor.mobilesso;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class FacebookLoginHelper implements ActivityResultHandler {
    public CallbackManager callbackManager;
    /**
     * A plain list, so a listener added twice is notified twice; every notification walks it in
     * insertion order.
     */
    public ArrayList<FacebookLoginListener> listeners = new ArrayList<>();
    /**
     * Sent to ConnectApi as isRetry on each exchange, so a change affects only exchanges started
     * afterwards.
     */
    public boolean optIn = false;
    public String clientId;
    public String secretKey;
    /**
     * Only values above zero are copied to ConnectApi; zero or a negative value leaves
     * ConnectApi's own setting in place.
     */
    public long tokenExpiry;
    public String TAG = FacebookLoginHelper.class.getName();
    public Context context;

    public List<String> permissions = Arrays.asList("public_profile", "email", "user_birthday");

    public FacebookLoginHelper(String clientId, String secretKey, long expiry) {
        this.clientId = clientId;
        this.secretKey = secretKey;
        this.tokenExpiry = expiry;

        // The CallbackManager has to exist before registerLoginCallback, which hands it to
        // LoginManager.
        callbackManager = CallbackManager.Factory.create();
        registerLoginCallback();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without this forwarding, the FacebookCallback registered in the constructor never
        // receives the SDK's login result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void addListener(FacebookLoginListener listener) {
        listeners.add(listener);
    }

    /**
     * Sends the Facebook token to ConnectApi with provider "facebook" and maps ConnectApi's three
     * outcomes onto listener calls. A parsed reply goes to onTokenCreated for known users and to
     * onLoginSuccess for new ones. fromJson returns null only on a JSONException: on success that
     * becomes "Unable to create token", and for a new user it leads to no call at all.
     */
    public final void requestAccessToken(String accessToken) {
        ConnectApi connectApi = new ConnectApi();
        connectApi.accessToken = accessToken;
        connectApi.clientId = clientId;
        connectApi.secretKey = secretKey;
        if (tokenExpiry > 0) {
            connectApi.tokenExpiry = tokenExpiry;
        }
        connectApi.provider = "facebook";
        connectApi.isRetry = optIn;
        connectApi.signIn(context, new ConnectApi.ConnectCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                SocialLoginResult result = SocialLoginResult.fromJson(jsonObject);
                if (result != null) {
                    for (int i = 0; i < listeners.size(); i++ ) {
                        listeners.get(i).onTokenCreated(result);
                    }
                } else {
                    for (int i = 0; i < listeners.size(); i++ ) {
                        listeners.get(i).onError("Unable to create token");
                    }
                }
            }

            @Override
            public void onNewUser(JSONObject jsonObject) {
                SocialLoginResult result = SocialLoginResult.fromJson(jsonObject);
                if (result != null) {
                    for (int i = 0; i < listeners.size(); i++) {
                        listeners.get(i).onLoginSuccess(result);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // A null error message is replaced with "Internal Error", so listeners are always
                // given a non-null string.
                if (listeners != null && error != null) {
                    for (int i = 0; i < listeners.size(); i++) {
                        listeners.get(i).onError(error);
                    }
                } else if (listeners != null) {
                    for (int i = 0; i < listeners.size(); i++) {
                        listeners.get(i).onError("Internal Error");
                    }
                }
            }
        });
    }

    public boolean isOptIn() {
        return optIn;
    }

    public final void registerLoginCallback() {
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The user can decline the email grant in the SDK dialog, so the token is
                // exchanged only when email is among the granted permissions.
                if (loginResult.getAccessToken().getPermissions().contains("email")) {
                    String accessToken = loginResult.getAccessToken().getToken();
                    requestAccessToken(accessToken);
                } else {
                    // Logging out first clears the current token, so the next login call goes to
                    // logInWithReadPermissions instead of rejecting the same token again.
                    logOut();
                    for (int i = 0; i < listeners.size(); i++ ) {
                        listeners.get(i).onEmailMissing();
                    }
                }
            }

            @Override
            public void onCancel() {
                for (int i = 0; i < listeners.size(); i++ ) {
                    listeners.get(i).onLoggedIn();
                }
            }

            @Override
            public void onError(FacebookException error) {
                // Listeners receive the SDK's message first, and the logout afterwards means the
                // next login starts the SDK login UI.
                for (int i = 0; i < listeners.size(); i++ ) {
                    listeners.get(i).onError(error.getMessage());
                }
                logOut();
            }
        });
    }

    public void setOptIn(boolean optIn) {
        this.optIn = optIn;
    }

    /**
     * An existing token is checked before any UI is shown. Without "email" it logs out and stops.
     * If isExpired() holds it logs out and sends onTokenExpired. Otherwise the token is exchanged. With
     * no token, the login flow starts with the permissions above.
     */
    public void login(Activity activity) {
        // Stored here because requestAccessToken passes this context to ConnectApi.signIn.
        context = activity;
        if (AccessToken.getCurrentAccessToken() != null) {
            if (!AccessToken.getCurrentAccessToken().getPermissions().contains("email")) {
                logOut();
                for (int i = 0; i < listeners.size(); i++ ) {
                    listeners.get(i).onEmailMissing();
                }
                return;
            }
            if (AccessToken.getCurrentAccessToken().isExpired()) {
                logOut();
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onTokenExpired();
                }
            } else {
                requestAccessToken(AccessToken.getCurrentAccessToken().getToken());
            }
        } else {
            LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
        }
    }

    /**
     * Unlike login, an existing token is exchanged with no email or isExpired() check.
     */
    public void loginFromFragment(Fragment fragment) {
        // getActivity() returns null for a detached fragment, and that null is then the context
        // ConnectApi receives.
        context = fragment.getActivity();
        if (AccessToken.getCurrentAccessToken() != null) {
            requestAccessToken(AccessToken.getCurrentAccessToken().getToken());
        } else {
            LoginManager.getInstance().logInWithReadPermissions(fragment, permissions);
        }
    }

    public void logOut() {
        LoginManager.getInstance().logOut();
    }
    
    /**
     * onEmailMissing is raised when a token lacks the email permission, and onTokenExpired is
     * raised only by login; the ConnectApi exchange reports through onTokenCreated, onLoginSuccess
     * and onError.
     */
    public interface FacebookLoginListener {
        void onLoginSuccess(SocialLoginResult socialLoginResult);
        void onTokenCreated(SocialLoginResult socialLoginResult);
        void onError(String errorMsg);
        void onLoggedIn();
        void onEmailMissing();

        void onTokenExpired();
    }
}
