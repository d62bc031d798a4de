package com.galledex.texttospeech.view

/**
 * States of the BeyondWords player, each with the player event type that reports it.
 */
enum class BeyondWordsPlayerState(val eventType: String) {
    MEDIA_READY("ContentAvailable"),
    PLAY("PlaybackPlaying"),
    PAUSE("PlaybackPaused"),
    PROGRESS("CurrentTimeUpdated"),
    COMPLETED("PlaybackEnded"),
    LOAD_FAILED("NoContentAvailable"),
    PLAYBACK_ERROR("PlaybackErrored");

    fun value(): String = eventType

    fun isReadyOrCompleted(): Boolean = this == MEDIA_READY || this == COMPLETED

    /** Nothing to play: the inline player is hidden. */
    fun isHidden(): Boolean = this == LOAD_FAILED
}
