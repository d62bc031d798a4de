package com.galledex.ui.main.settings;

/**
 * Marker parameter type for the public {@link SettingsFragmentArgs} constructor.
 */
public final class ArgsConstructorMarker {
}
