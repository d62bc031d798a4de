package com.galledex.ui.main.settings;

/**
 * Marker parameter type for the public {@link SettingsFragmentDirections.OpenInAppWebView} constructor.
 */
public final class WebViewConstructorMarker {
}
