/*
 * A fixed set of 25 constants with no fields or behavior. name() and valueOf() follow the
 * spelling, and ordinal() follows the declaration order: Unknown is 0 and ForgetPasswordError is
 * 24.
 */
package com.valnedor.mobilesso;

/**
 * Every status the client reports to its AuthStatusListeners.
 */
public enum MCMobileSSOAuthStatus {
    Unknown,
    NotInitialised,
    Initialising,
    Authenticated,
    Expired,
    SessionEnded,
    Error,
    ErrorSignin,
    ErrorSignup,
    ErrorWebView,
    ErrorTokenRenew,
    ErrorGoogle,
    ErrorGoogleOneTapClosedDialog,
    ErrorFacebook,
    ErrorFacebookTokenExpired,
    ErrorFacebookNoEmailPermissions,
    FaceBookLoginCancelled,
    ErrorApple,
    UserExists,
    UserDoesNotExists,
    ConnectUserExists,
    ConnectUserNotExists,
    SuccessAutoSignin,
    ForgetPasswordEmailSent,
    ForgetPasswordError
}
