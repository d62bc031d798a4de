/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.galledex.ui.playback_service;

public final class PlaybackServicePlaceholder {
}
