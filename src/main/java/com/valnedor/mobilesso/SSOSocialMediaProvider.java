package com.valnedor.mobilesso;

/**
 * The providers MobileSsoManager.signInWithProvider accepts.
 */
public enum SSOSocialMediaProvider {
    GOOGLE,
    FACEBOOK,
    APPLE,
    GOOGLE_ONE_TAP
}
