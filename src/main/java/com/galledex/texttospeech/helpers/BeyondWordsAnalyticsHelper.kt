/*
 * Turns BeyondWords player events into media analytics events and sends them through
 * AnalyticsManager. playerListener passes each player event to handlePlayerEvent, which uses the
 * sessionStarted flag to decide the event type: the first PLAY opens a session and records the
 * duration; later PLAY, PAUSE and PROGRESS events are sent only while a session is open; COMPLETED
 * sends a close event and clears the flag. endSession closes an open session from outside using
 * the stored duration. onSeek sends a seek-start event and, one second later, a seek-completed
 * event on analyticsScope.
 */
package com.galledex.texttospeech.helpers

import com.galledex.analytics.AnalyticsManager
import com.galledex.content.model.analytics.MediaCloseEvent
import com.galledex.content.model.analytics.MediaPlayEvent
import com.galledex.content.model.analytics.MediaProgressEvent
import com.galledex.content.model.analytics.SeekCompletedEvent
import com.galledex.content.model.analytics.SeekStartEvent
import com.galledex.content.model.analytics.SessionEndEvent
import com.galledex.content.model.analytics.SessionPauseEvent
import com.galledex.content.model.analytics.SessionStartEvent
import com.galledex.texttospeech.view.BeyondWordsPlayerState
import io.beyondwords.player.PlayerEvent
import io.beyondwords.player.PlayerSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import io.beyondwords.player.EventListener
import app.ttsutils.getDuration

internal class BeyondWordsAnalyticsHelper(
    private val analyticsManager: AnalyticsManager,
    private val analyticsScope: CoroutineScope,
) {
    /**
     * Total length in seconds, captured only on the PLAY that opens a session. endSession and
     * onSeek read this field, and nothing here resets it, so after COMPLETED a seek still reports
     * the previous duration, or 0 if no session has opened yet.
     */
    private var duration: Float = 0.0f

    /**
     * True from the first PLAY until endSession or COMPLETED; while it is false, PLAY starts a
     * session and PAUSE and PROGRESS are dropped.
     */
    private var sessionStarted: Boolean = false

    private val mediaType: String = "Audio"

    val playerListener = object : EventListener {
        override fun onEvent(playerEvent: PlayerEvent, playerSettings: PlayerSettings) {
            handlePlayerEvent(playerEvent, playerSettings)
        }
    }

    /**
     * Does nothing without an open session, so calling it twice, or after COMPLETED, sends no
     * second end event.
     */
    fun endSession(currentTimeInSeconds: Float) {
        if (!sessionStarted) {
            return
        }
        // Cleared before tracking so the next PLAY event opens a new session with a fresh
        // duration.
        sessionStarted = false
        analyticsManager.trackMediaEvent(
            buildSessionEndEvent(
                currentTimeInSeconds,
                duration
            )
        )
    }

    /**
     * Each builder fills the event constructor by position, putting "TTS", the rounded position
     * and the rounded duration as a string into the same slots. For example, a position of 12.5f
     * gives 13 and a duration of 95.4f gives "95".
     */
    private fun buildMediaCloseEvent(
        currentPosition: Float,
        totalDuration: Float
    ): MediaCloseEvent {
        return MediaCloseEvent(
            null, null, null, null, null, null, null, null, null,
            "TTS",
            null,
            null,
            currentPosition.roundToInt(),
            totalDuration.roundToInt().toString(),
            null,
            mediaType,
            null, null, null, null,
            mediaType
        )
    }

    private fun buildSessionEndEvent(
        currentPosition: Float,
        totalDuration: Float
    ): SessionEndEvent {
        return SessionEndEvent(
            null, null, null, null, null, null, null, null, null,
            "TTS",
            null,
            null,
            currentPosition.roundToInt(),
            totalDuration.roundToInt().toString(),
            null,
            mediaType,
            null, null, null, null,
            mediaType
        )
    }

    private fun buildSessionPauseEvent(
        currentPosition: Float,
        totalDuration: Float
    ): SessionPauseEvent {
        return SessionPauseEvent(
            null, null, null, null, null, null, null, null, null,
            "TTS",
            null,
            null,
            currentPosition.roundToInt(),
            totalDuration.roundToInt().toString(),
            null,
            mediaType,
            null, null, null, null,
            mediaType
        )
    }

    private fun buildMediaPlayEvent(
        currentPosition: Float,
        totalDuration: Float
    ): MediaPlayEvent {
        return MediaPlayEvent(
            null, null, null, null, null, null, null, null, null,
            "TTS",
            null,
            null,
            currentPosition.roundToInt(),
            totalDuration.roundToInt().toString(),
            null,
            mediaType,
            null, null, null, null,
            mediaType
        )
    }

    private fun buildMediaProgressEvent(
        currentPosition: Float,
        totalDuration: Float
    ): MediaProgressEvent {
        return MediaProgressEvent(
            null, null, null, null, null, null, null, null, null,
            "TTS",
            null,
            null,
            currentPosition.roundToInt(),
            totalDuration.roundToInt().toString(),
            null,
            mediaType,
            null, null, null, null,
            mediaType
        )
    }

    /**
     * The seek events take a shorter argument list that ends with one null after mediaType, so
     * there is no trailing mediaType slot here.
     */
    private fun buildSeekCompletedEvent(
        currentPosition: Float,
        totalDuration: Float
    ): SeekCompletedEvent {
        return SeekCompletedEvent(
            null, null, null, null, null, null, null, null, null,
            "TTS",
            null,
            null,
            currentPosition.roundToInt(),
            totalDuration.roundToInt().toString(),
            null,
            mediaType,
            null
        )
    }

    private fun buildSeekStartEvent(currentPosition: Float, totalDuration: Float): SeekStartEvent {
        return SeekStartEvent(
            null, null, null, null, null, null, null, null, null,
            "TTS",
            null,
            null,
            currentPosition.roundToInt(),
            totalDuration.roundToInt().toString(),
            null,
            mediaType,
            null
        )
    }

    /**
     * This is the only builder that reads PlayerSettings. It adds the content id, the player title
     * in two slots and the loaded media URL, which is null when loadedMedia is null.
     */
    private fun buildSessionStartEvent(
        currentPosition: Float,
        totalDuration: Float,
        playerSettings: PlayerSettings
    ): SessionStartEvent {
        return SessionStartEvent(
            null, null, null, null,
            playerSettings.contentId,
            playerSettings.playerTitle,
            null,
            null,
            playerSettings.playerTitle,
            "TTS",
            null,
            playerSettings.loadedMedia?.url,
            currentPosition.roundToInt(),
            totalDuration.roundToInt().toString(),
            null,
            mediaType,
            null, null, null, null,
            mediaType
        )
    }

    /**
     * Runs on analyticsScope so the one-second wait does not block the caller. It is not gated by
     * sessionStarted, and each call launches its own coroutine, so overlapping seeks each send
     * their own start/completed pair.
     */
    fun onSeek(seekStartTime: Float, seekEndTime: Float) {
        analyticsScope.launch {
            analyticsManager.trackMediaEvent(
                buildSeekStartEvent(
                    seekStartTime,
                    duration
                )
            )
            // delay takes milliseconds, so this waits 1000 ms between the two seek events.
            delay(SEEK_COMPLETION_DELAY)
            analyticsManager.trackMediaEvent(
                buildSeekCompletedEvent(
                    seekEndTime,
                    duration
                )
            )
        }
    }

    /**
     * event.type is matched against the string values of BeyondWordsPlayerState, and any other
     * type is ignored.
     */
    fun handlePlayerEvent(event: PlayerEvent, settings: PlayerSettings) {
        when (event.type) {
            BeyondWordsPlayerState.PLAY.value() -> {
                if (sessionStarted) {
                    analyticsManager.trackMediaEvent(
                        buildMediaPlayEvent(
                            currentPosition = settings.currentTime ?: 0.0f,
                            totalDuration = settings.getDuration()
                        )
                    )
                } else {
                    // The flag is set and the duration stored before tracking, so any later PLAY
                    // in this session sends a media play event instead of another session start.
                    sessionStarted = true
                    duration = settings.getDuration()
                    analyticsManager.trackMediaEvent(
                        buildSessionStartEvent(
                            currentPosition = settings.currentTime ?: 0.0f,
                            totalDuration = settings.getDuration(),
                            playerSettings = settings
                        )
                    )
                }
            }

            BeyondWordsPlayerState.PAUSE.value() -> {
                if (sessionStarted) {
                    analyticsManager.trackMediaEvent(
                        buildSessionPauseEvent(
                            currentPosition = settings.currentTime ?: 0.0f,
                            totalDuration = settings.getDuration()
                        )
                    )
                }
            }

            BeyondWordsPlayerState.PROGRESS.value() -> {
                if (sessionStarted) {
                    analyticsManager.trackMediaEvent(
                        buildMediaProgressEvent(
                            currentPosition = settings.currentTime ?: 0.0f,
                            totalDuration = settings.getDuration()
                        )
                    )
                }
            }

            // This case is not gated by sessionStarted, so a close event is sent even when no
            // session is open. Clearing the flag afterwards makes endSession a no-op and lets the
            // next PLAY start a new session.
            BeyondWordsPlayerState.COMPLETED.value() -> {
                analyticsManager.trackMediaEvent(
                    buildMediaCloseEvent(
                        currentPosition = settings.currentTime ?: 0.0f,
                        totalDuration = settings.getDuration()
                    )
                )
                sessionStarted = false
            }
        }
    }

    companion object {
        private const val SEEK_COMPLETION_DELAY: Long = 1_000L
    }
}
