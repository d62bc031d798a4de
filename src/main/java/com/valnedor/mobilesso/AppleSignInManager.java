/*
 * Runs a sign-in through a dedicated Apple sign-in activity and turns its outcome into calls on
 * every registered AppleSignInCallback. start records the activity and launches the sign-in screen
 * with request code 9989. The host activity must pass its onActivityResult through to this object,
 * which reacts only to that same code. A successful result goes to signInWithApple, which builds a
 * ConnectApi with provider "apple" and relays the connect outcome to the callbacks. The activity
 * saved by start is reused as the Context for the network call, so start must run before any
 * result is handled.
 */
package com.valnedor.mobilesso;

import android.app.Activity;
import android.content.Intent;

import com.valnedor.mobilesso.applesignin.MCMobileSSOAppleSignInActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class AppleSignInManager implements  ActivityResultHandler {
	public final String clientId;
	public final String clientSecret;
	public final long tokenExpiry;
	/**
	 * Callbacks are notified in list order. A callback added twice is notified twice, and nothing
	 * here removes entries.
	 */
	public final ArrayList<AppleSignInCallback> callbacks;
	public String TAG = AppleSignInManager.class.getName();
	public Activity activity;
	/**
	 * Passed to ConnectApi as isRetry, which selects the v3 URL and lets a "User does not exist"
	 * auth failure come back as a new user.
	 */
	public boolean signUp = false;

	public AppleSignInManager(String clientId, String clientSecret, long tokenExpiry) {
		callbacks = new ArrayList();
		this.clientId = clientId;
		this.clientSecret = clientSecret;
		this.tokenExpiry = tokenExpiry;
	}

	public void addCallback(AppleSignInCallback callback) {
		this.callbacks.add(callback);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results carrying 9989, the request code used in start, are handled; results for any
		// other request code are ignored entirely.
		if (requestCode == 9989 && resultCode == Activity.RESULT_OK) {
			// The result object is read from the "appleSignInResult" parcelable extra of the
			// returned intent.
			MCMobileSSOAppleSignInResult appleSignInResult = data.getParcelableExtra("appleSignInResult");
			// The error path is taken when the result is missing or isSuccessful() returns false.
			if (appleSignInResult != null && appleSignInResult.isSuccessful()) {
				signInWithApple(appleSignInResult);
			} else {
				for (int i = 0; i < callbacks.size(); i++) {
					callbacks.get(i).onError("Failed to sign in");
				}
			}
		} else if (requestCode == 9989 && resultCode == Activity.RESULT_CANCELED) {
			// A cancelled result reports the "appleSignInError" extra when one is present;
			// otherwise it reports a fixed fallback message.
			if (data != null && data.getStringExtra("appleSignInError") != null) {
				String errorMessage = data.getStringExtra("appleSignInError");
				for (int i = 0; i < this.callbacks.size(); i++) {
					this.callbacks.get(i).onError(errorMessage);
				}
			} else {
				for (int i = 0; i < this.callbacks.size(); i++) {
					this.callbacks.get(i).onError("Account retrieval failed - 0 : null");
				}
			}
		} else if (requestCode == 9989) {
			for (int i = 0; i < callbacks.size(); i++) {
				callbacks.get(i).onError("Failed to sign in");
			}
		}
	}

	/**
	 * Exchanges the Apple sign-in result for an SSO session via the connect endpoint.
	 */
	public final void signInWithApple(MCMobileSSOAppleSignInResult result) {
		final ConnectApi connectApi = new ConnectApi();
		// The Apple token becomes the bearer token in ConnectApi's Authorization header.
		connectApi.accessToken = result.getToken();
		connectApi.clientId = this.clientId;
		connectApi.secretKey = this.clientSecret;

		// A non-positive expiry leaves ConnectApi's default of 0, which its URL builder still
		// appends as token_expiry=0.
		if (this.tokenExpiry > 0) {
			connectApi.tokenExpiry = this.tokenExpiry;
		}

		connectApi.provider = "apple";
		// ConnectApi calls isEmpty on both names when building the Apple URL, so they must be
		// non-null; empty names are left out of the query.
		connectApi.firstName = result.getFirstName();
		connectApi.lastName = result.getLastName();
		connectApi.isRetry = signUp;

		connectApi.signIn(activity, new ConnectApi.ConnectCallback() {
			@Override
			public void onNewUser(JSONObject response) {
				// ConnectApi calls onNewUser only in retry mode, for a "User does not exist"
				// reply. That reply is parsed here, and if parsing gives a result, the callbacks'
				// onSuccess receives it with a profile built from the Apple names. If parsing
				// gives null, no callback is notified.
				SocialLoginResult socialLoginResult = SocialLoginResult.fromJson(response);

				if (socialLoginResult != null) {
					socialLoginResult.setProfile(new UserProfile(connectApi.firstName, connectApi.lastName));

					for (int i = 0; i < callbacks.size(); i++) {
						callbacks.get(i).onSuccess(socialLoginResult);
					}

				}
			}

			@Override
			public void onSuccess(JSONObject response) {
				// A connect reply with status 200 is parsed and delivered to the callbacks'
				// onNewUser. If it cannot be parsed, the callbacks get "Unable to create token"
				// instead.
				SocialLoginResult socialLoginResult = SocialLoginResult.fromJson(response);
				if (socialLoginResult != null) {
					for (int i = 0; i < callbacks.size(); i++) {
						callbacks.get(i).onNewUser(socialLoginResult);
					}
				} else {
					for (int i = 0; i < callbacks.size(); i++) {
						callbacks.get(i).onError("Unable to create token");
					}
				}
			}

			@Override
			public void onError(String error) {
				// Connect errors are relayed to every callback unchanged.
				for (int i = 0; i < callbacks.size(); i++) {
					callbacks.get(i).onError(error);
				}
			}
		});
	}

	public boolean isSignUp() {
		return signUp;
	}

	public void setSignUp(boolean signUp) {
		this.signUp = signUp;
	}

	/**
	 * The activity is kept for signInWithApple. The result comes back through the host activity's
	 * onActivityResult, which must forward it to this handler.
	 */
	public void start(Activity activity) {
		this.activity = activity;
		Intent intent = new Intent(activity, MCMobileSSOAppleSignInActivity.class);
		activity.startActivityForResult(intent, 9989);
	}

	public interface AppleSignInCallback {
		void onSuccess(SocialLoginResult SocialLoginResult);

		void onNewUser(SocialLoginResult SocialLoginResult);

		void onError(String error);
	}
}
