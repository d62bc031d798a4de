/*
 * Runs two Google sign-in routes, the classic GoogleSignInClient intent and the One Tap identity
 * API, and turns each result into a call to the app's token service. startGoogleSignIn launches
 * its UI with request code 3200 and startOneTapSignIn with 3201. The host must pass results to
 * onActivityResult, which dispatches on those codes. A classic result yields a server auth code,
 * while a One Tap result yields either a Google ID token or a saved password; tokens go through
 * exchangeToken to ConnectApi. The start methods set the activity and client that later callbacks
 * and exchangeToken read, so one of them must run before any result arrives.
 */
package com.valnedor.mobilesso;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Locale;

import app.util2.AppLog;
import com.sg.mc.android.itoday.R;

import org.json.JSONObject;

public class GoogleSignInHelper implements ActivityResultHandler {

    public String TAG = GoogleSignInHelper.class.getName();
    public GoogleSignInClient googleClient;
    public GoogleSignInOptions gso;
    /**
     * Set by both start methods and used by exchangeToken as the context for ConnectApi.signIn.
     */
    public Activity activity;
    public boolean optIn = false;
    public ArrayList<GoogleLoginListener> listeners = new ArrayList();
    public String clientId;
    public String secretKey;
    public long tokenExpiry;
    /**
     * Created only in startOneTapSignIn, so a 3201 result handled before that call would
     * dereference null.
     */
    public SignInClient oneTapClient;
    public BeginSignInRequest signInRequest;

    public GoogleSignInHelper(String clientId, String secretKey, long tokenExpiry) {
        this.clientId = clientId;
        this.secretKey = secretKey;
        this.tokenExpiry = tokenExpiry;
    }

    public interface GoogleLoginListener {
        void onLoginSuccess(SocialLoginResult socialLoginResult);
        void onTokenCreated(SocialLoginResult socialLoginResult);
        void onError(String errorMsg);
    }

    public void addListener(GoogleLoginListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request codes match the ones used at launch, 3200 from startGoogleSignIn and 3201
        // from startOneTapSignIn; any other code is ignored.
        if (requestCode == 3200) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        } else if (requestCode == 3201) {
            String username;
            String password;
            try {
                SignInCredential credential = oneTapClient.getSignInCredentialFromIntent(data);
                String idToken = credential.getGoogleIdToken();
                username = credential.getId();
                password = credential.getPassword();
                // An ID token takes precedence over a password credential; it is exchanged and
                // also handed to MobileSsoManager.saveGoogleIdToken.
                if (idToken !=  null) {
                    exchangeToken(idToken, true);
                    MobileSsoManager.getInstance().saveGoogleIdToken(idToken);
                } else if (password != null) {
                    MobileSsoManager manager = MobileSsoManager.getInstance();
                    try {
                        UserExistsRequest request = new UserExistsRequest();
                        // An empty clientId skips the existence check and reports the generic
                        // retrieval failure instead.
                        if (!clientId.isEmpty()) {
                            request.clientId = clientId;
                            request.username = username;
                            request.checkUserExists(new UserExistsRequest.UserExistsCallback() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    if (UserExistsRequest.parseExistsResponse(response)) {
                                        manager.signInWithPassword(username, password);
                                    }
                                }

                                @Override
                                public void onError(String message) {

                                }
                            });
                        } else {
                            notifyAccountRetrievalFailed();
                        }
                    } catch (Exception e) {

                    }
                } else {
                    notifyAccountRetrievalFailed();
                }
            } catch(ApiException e) {
                int code = e.getStatusCode();
                // Status code 16 is reported as "google_reprompt" and returns before the generic
                // failure message, so listeners can tell the two apart.
                if (16 == code) {
                    for (int i = 0; i < listeners.size(); i++ ) {
                        listeners.get(i).onError("google_reprompt");
                    }
                    return;
                }
                notifyAccountRetrievalFailed();
            }
        }
    }

    /**
     * Fills ConnectApi according to the token kind: an ID token travels as accessToken with
     * provider "google_one_tap", and a server auth code as authCode with provider "google". A null
     * parse of a success reply becomes "Unable to create token", while a null parse of a new-user
     * reply produces no call. onError passes the message through unchanged, even when it is null.
     */
    public final void exchangeToken(String token, boolean isIdToken) {
        ConnectApi connectApi = new ConnectApi(isIdToken);
        connectApi.clientId = clientId;
        connectApi.secretKey = secretKey;
        if (tokenExpiry > 0) {
            connectApi.tokenExpiry = tokenExpiry;
        }
        if (isIdToken) {
            connectApi.accessToken = token;
            connectApi.provider = "google_one_tap";
        } else {
            connectApi.authCode = token;
            connectApi.provider = "google";
        }
        connectApi.isRetry = optIn;
        connectApi.signIn(activity, new ConnectApi.ConnectCallback() {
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
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onError(error);
                }
            }
        });
    }

    public final void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult rethrows a failed sign-in as ApiException, which the catch below turns
            // into an error message.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // The server auth code exists only because startGoogleSignIn requested it; without it
            // there is nothing to exchange, so listeners get "Account retrieval failed - 0 :
            // null".
            if (account != null && account.getServerAuthCode() != null) {
                exchangeToken(account.getServerAuthCode(), false);
            } else {
                String result = String.format(Locale.ENGLISH, "Account retrieval failed - %d : %s", 0, "null");
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onError(result);
                }
            }
        } catch (ApiException e) {
            AppLog.logEvent("signInResult:", "failed code=" + e.getStatusCode());
            // Carries the status code and the exception message; for example, status code c with
            // message m gives "Failed to sign in - c : m".
            String result = String.format(Locale.ENGLISH, "Failed to sign in - %d : %s", e.getStatusCode(), e.getMessage());
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onError(result);
            }
        }
    }

    public boolean isOptIn() {
        return optIn;
    }

    public void setOptIn(boolean optIn) {
        this.optIn = optIn;
    }
    
    public void startGoogleSignIn(Activity activity) {
        this.activity = activity;
        // The server client id read from resources is what lets Google issue the server auth code
        // that exchangeToken later sends.
        String googleServerClientId = activity.getString(R.string.google_server_client_id);
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestServerAuthCode(googleServerClientId)
                .build();
        // Each call builds a new options object and client, replacing any earlier googleClient
        // that signOut would otherwise use.
        googleClient = GoogleSignIn.getClient(activity, gso);
        Intent signInIntent = googleClient.getSignInIntent();
        activity.startActivityForResult(signInIntent, 3200);
    }

    public void startOneTapSignIn(Activity activity) {
        this.activity = activity;
        String googleServerClientId = activity.getString(R.string.google_server_client_id);
        oneTapClient = Identity.getSignInClient(activity);
        // Offers both saved passwords and Google ID tokens, lists accounts without filtering to
        // previously authorised ones, and disables auto-select.
        signInRequest = BeginSignInRequest.builder()
                .setPasswordRequestOptions(BeginSignInRequest.PasswordRequestOptions.builder()
                        .setSupported(true)
                        .build())
                .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)
                        .setServerClientId(googleServerClientId)
                        .setFilterByAuthorizedAccounts(false)
                        .build())
                .setAutoSelectEnabled(false)
                .build();
        oneTapClient.beginSignIn(signInRequest).
                addOnSuccessListener(activity, new OnSuccessListener<BeginSignInResult>() {
                    @Override
                    public void onSuccess(BeginSignInResult result) {
                        try {
                            // The result of the pending intent returns through onActivityResult
                            // under code 3201; if sending the intent fails, listeners get the
                            // generic retrieval error.
                            activity.startIntentSenderForResult(
                                    result.getPendingIntent().getIntentSender(), 3201,
                                    null, 0, 0, 0);
                        } catch (IntentSender.SendIntentException e) {
                            notifyAccountRetrievalFailed();
                        }
                    }
                })
                .addOnFailureListener(activity, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Any failure to begin One Tap is reported as the generic retrieval error.
                        notifyAccountRetrievalFailed();
                    }
                });
    }

    public void signOut() {
        // Each client exists only after its start method has run, so each one is signed out only
        // when present.
        if (googleClient != null) {
            googleClient.signOut();
        }
        if (oneTapClient != null) {
            oneTapClient.signOut();
        }
    }

    /**
     * Sends the fixed text "Account retrieval failed - 0 : null"; the zero and "null" are
     * literals, not values taken from a failed call.
     */
    public final void notifyAccountRetrievalFailed() {
        String result = String.format(Locale.ENGLISH, "Account retrieval failed - %d : %s", 0, "null");
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onError(result);
        }
    }
}
