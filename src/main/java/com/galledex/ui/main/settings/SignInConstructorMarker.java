package com.galledex.ui.main.settings;

/**
 * Marker parameter type for the public {@link SettingsFragmentDirections.OpenDefaultSignIn} constructor.
 */
public final class SignInConstructorMarker {
}
