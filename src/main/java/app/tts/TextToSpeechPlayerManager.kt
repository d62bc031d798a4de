/*
 * Drives one text-to-speech player at a time and mirrors its state for the UI. A single PlayerView
 * is bound to one content id, and binding another id releases it and builds a new one with this
 * manager's own listener, the analytics listener and the caller's listener attached. The internal
 * listener copies time, duration, rate and play state from each player event into fields, which
 * the getters expose only to callers asking about the bound id. release tears the view down and
 * resets every mirrored field, so it runs before another id is bound.
 */
package app.tts

import android.content.Context
import android.content.SharedPreferences
import app.logging.AppLogger
import io.beyondwords.player.EventListener
import app.ttsconfig.PlayerSettingsFactory
import app.ttsutils.PlayerSettingsUtils
import com.galledex.analytics.AnalyticsManager
import com.galledex.di.App
import com.galledex.texttospeech.helpers.BeyondWordsAnalyticsHelper
import com.galledex.texttospeech.view.BeyondWordsPlayerState
import com.galledex.texttospeech.view.PlaybackRate
import com.galledex.texttospeech.view.TTSBeyondWordsInlinePlayerView
import io.beyondwords.player.MediaSession
import io.beyondwords.player.PlayerEvent
import io.beyondwords.player.PlayerSettings
import io.beyondwords.player.PlayerView
import kotlinx.coroutines.CoroutineScope

class TextToSpeechPlayerManager(private val context: Context, private val analyticsManager: AnalyticsManager, private val analyticsScope: CoroutineScope, @App private val sharedPreferences: SharedPreferences) {
    private var playerView: PlayerView? = null
    /**
     * True only between a PLAY event and the next pause, ready, completion or failure event.
     */
    private var playing = false
    private var currentTime = 0.0f
    private var duration = 0.0f
    private var playbackRate = 1.0f
    /**
     * While set, the event listener leaves currentTime alone, so events arriving during a rewind
     * or skip do not overwrite the time the jump started from.
     */
    private var seeking = false
    /**
     * Start position handed to the settings factory on each load; initPlayer resets it to zero
     * after loading.
     */
    private var lastPosition = 0.0f
    private var playerState: BeyondWordsPlayerState? = null

    /**
     * At most one inline-player listener is held; addEventListener detaches the previous one
     * before storing a new one.
     */
    private var inlineListener: TTSBeyondWordsInlinePlayerView.PlayerEventListener? = null
    /**
     * Id of the bound content; loadContent rejects blank ids, so after release no real id matches
     * it.
     */
    private var contentId: String = ""
    private val analyticsHelper = BeyondWordsAnalyticsHelper(analyticsManager, analyticsScope)

    private val eventListener = object : EventListener {
        override fun onEvent(event: PlayerEvent, settings: PlayerSettings) {
            // Every event refreshes duration and rate; a missing time falls back to 0 and a
            // missing rate to 1.
            duration = PlayerSettingsUtils.getDuration(settings)
            if (!seeking) {
                currentTime = settings.currentTime ?: 0.0f
            }
            playbackRate = settings.playbackRate ?: 1.0f
            // Event types not listed here still update the times and rate but leave playerState
            // and playing unchanged.
            when {
                event.type == BeyondWordsPlayerState.PLAY.eventType -> {
                    playerState = BeyondWordsPlayerState.PLAY
                    playing = true
                }
                event.type == BeyondWordsPlayerState.PAUSE.eventType -> {
                    playerState = BeyondWordsPlayerState.PAUSE
                    playing = false
                }
                event.type == BeyondWordsPlayerState.MEDIA_READY.eventType -> {
                    playerState = BeyondWordsPlayerState.MEDIA_READY
                    playing = false
                }
                event.type == BeyondWordsPlayerState.COMPLETED.eventType -> {
                    playerState = BeyondWordsPlayerState.COMPLETED
                    playing = false
                }
                event.type == BeyondWordsPlayerState.LOAD_FAILED.eventType -> {
                    playerState = BeyondWordsPlayerState.LOAD_FAILED
                    playing = false
                }
                event.type == BeyondWordsPlayerState.PLAYBACK_ERROR.eventType -> {
                    playerState = BeyondWordsPlayerState.PLAYBACK_ERROR
                    playing = false
                }
            }
        }
    }


    fun setWizardShown(wizardShown: Boolean) {
        sharedPreferences.edit().putBoolean("is_tts_wizard_shown", wizardShown).apply()
    }

    fun addEventListener(listener: EventListener) {
        // Registering a new inline listener first detaches the previous one, so only the latest
        // inline view gets events.
        if (listener is TTSBeyondWordsInlinePlayerView.PlayerEventListener) {
            inlineListener?.let { removeEventListener(it) }
            inlineListener = listener
        }
        // With no player yet, a listener that is not the inline one is not kept anywhere.
        playerView?.addEventListener(listener)
    }

    fun removeEventListener(listener: EventListener) {
        if (listener == inlineListener) {
            inlineListener = null
        }
        playerView?.removeEventListener(listener)
    }

    fun getCurrentTimeFor(contentId: String): Float? {
        // Any other id gets null, so a view for different content shows no progress from this
        // player.
        return if (contentId == this.contentId) {
            currentTime
        } else {
            null
        }
    }

    fun getPlayerStateFor(contentId: String): BeyondWordsPlayerState? {
        return if (contentId == this.contentId) {
            playerState
        } else {
            null
        }
    }


    private fun initPlayer(playerSettings: PlayerSettings, eventListener: EventListener) {
        playerView = PlayerView(context)

        // All three listeners are registered before load, so events raised by loading reach each
        // of them.
        addEventListener(this.eventListener)
        addEventListener(analyticsHelper.playerListener)
        addEventListener(eventListener)

        playerView?.load(playerSettings)
        lastPosition = 0.0f
        // Installs the fallback-artwork provider for notifications on each initialisation.
        MediaSession.notificationProvider = DefaultArtworkNotificationProvider()
    }

    private fun reloadPlayer(playerSettings: PlayerSettings, eventListener: EventListener) {
        // release returns at once when playerView is already null, as after loadContent's own
        // release.
        if (playerView != null) release()
        initPlayer(playerSettings, eventListener)
    }

    fun loadContent(contentId: String, eventListener: EventListener) {
        if (PlayerSettingsUtils.isTextToSpeechEnabled()) {
            if (contentId.isBlank()) {
                AppLogger.log("Error in TextToSpeechPlayerManager : content id should not be blank")
                return
            }
            // The same id with a live player keeps the existing player and position; so does audio
            // playing or paused, which another row bound (a neighbour page's) does not replace.
            val reloadPlayer = (this.contentId != contentId || playerView == null) &&
                playerState != BeyondWordsPlayerState.PLAY && playerState != BeyondWordsPlayerState.PAUSE
            // When the player is kept, the caller's eventListener is not registered at all.
            if (reloadPlayer) {
                release()
                this.contentId = contentId
                // Starts from lastPosition, which is zero after any earlier initialisation.
                reloadPlayer(PlayerSettingsFactory.create(contentId = contentId, currentTime = lastPosition),
                        eventListener)
            }
        }
    }

    private fun applyRateToPlayer() {
        // The rate last reported by the player goes through PlaybackRate.fromValue and is sent
        // back to the player as a float.
        val playbackRate: PlaybackRate = PlaybackRate.fromValue(playbackRate)
        playerView?.setPlaybackRate(playbackRate.value.toFloat())
    }

    private fun seekPlayerTo(position: Float) {
        if (seeking) return
        // Analytics records the jump from the last mirrored time to the requested position before
        // the player moves.
        analyticsHelper.onSeek(currentTime, position)
        playerView?.setCurrentTime(position)
        seeking = false
    }

    fun resumePlayer() {
        // playing is not changed here; it follows the player's next PLAY or PAUSE event.
        playerView?.setPlaybackState("playing")
    }

    fun pausePlayer() {
        playerView?.setPlaybackState("paused")
    }

    fun seekTo(time: Float) {
        seekPlayerTo(time)
    }

    fun applyPlaybackRate() {
        applyRateToPlayer()
    }

    fun rewind() {
        rewindPlayer()
    }

    private fun rewindPlayer() {
        if (seeking) return
        seeking = true
        var seek = currentTime - 10.0f
        // Clamped at zero: from 4 s a rewind lands at 0, from 25 s at 15.
        seek = if (seek < 0.0f) 0.0f else seek
        analyticsHelper.onSeek(currentTime, seek)
        playerView?.setCurrentTime(seek)
        seeking = false
    }

    fun skipForward() {
        skipPlayerForward()
    }

    private fun skipPlayerForward() {
        if (seeking) return
        seeking = true
        var seek = currentTime + 10.0f
        // Clamped at duration: at 95 s of a 100 s item a skip lands at 100.
        seek = if (seek > duration) duration else seek
        analyticsHelper.onSeek(currentTime, seek)
        playerView?.setCurrentTime(seek)
        seeking = false
    }

    fun playContent(contentId: String, eventListener: EventListener) {
        if (PlayerSettingsUtils.isTextToSpeechEnabled()) {
            if (contentId.isBlank()) {
                AppLogger.log("Error in TextToSpeechPlayerManager : content id should not be blank")
                return
            }
            // Unlike in loadContent, an item that is playing or paused does not block the switch
            // here.
            val reloadPlayer = (this.contentId != contentId || playerView == null)
            if (reloadPlayer) {
                // A tap on another row's play stops the audio that is playing and loads its own.
                release()
                // After release, playerState is null and the id is empty, so loadContent always
                // rebuilds the player for the new id.
                loadContent(contentId, eventListener)
            }
            // Toggles playback: a freshly loaded player has playing false and is started, while
            // tapping the bound item again pauses it if it is playing.
            if (!playing) {
                resumePlayer()
            } else {
                pausePlayer()
            }
        }
    }

    fun pause() {
        pausePlayer()
    }

    fun stop() {
        release()
    }

    fun release() {
        if (playerView == null) return
        // The inline view is notified through onPlayerReady before its listener is detached below.
        inlineListener?.onPlayerReady()
        // The analytics session is closed with the last mirrored time before currentTime is reset.
        analyticsHelper.endSession(currentTime)
        removeEventListener(this.eventListener)
        removeEventListener(analyticsHelper.playerListener)
        inlineListener?.let { removeEventListener(it) }
        playerView?.release()
        playerView = null
        playing = false
        playerState = null
        currentTime = 0.0f
        duration = 0.0f
        seeking = false
        // Clearing the id makes both getters return null for every id until the next load.
        contentId = ""
    }
}
