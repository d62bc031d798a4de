// Stand-in for the BeyondWords Android player (io.beyondwords.player; not served by the registry).
package io.beyondwords.player

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.FrameLayout
import com.galledex.di.StubHosts
import org.json.JSONObject
import java.net.URL
import java.util.UUID
import kotlin.concurrent.thread

/**
 * The player. The real one fetches the content from BeyondWords and plays its audio; here the
 * content is fetched by its id from the stand-in servers (the host of the stub.hosts system
 * property), which give its length, and played on a clock; with the property unset, the content
 * given to load() is taken as it is, without a length. "playing" starts it,
 * "paused" stops it, the current time moves with the rate and is reported every 250 ms, and
 * playback ends at the duration when the settings give one. Events go to the listeners on the
 * main thread, with the player's settings.
 */
class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = linkedSetOf<EventListener>()
    private var settings = PlayerSettings()
    private var clockMs = 0L
    private var played = false
    private val tick = object : Runnable {
        override fun run() {
            advance()
            if (settings.playbackState == "playing") {
                emit("CurrentTimeUpdated")
                handler.postDelayed(this, TICK_MS)
            }
        }
    }

    /** Adds a listener. */
    fun addEventListener(listener: EventListener) {
        listeners.add(listener)
    }

    /** Removes a listener. */
    fun removeEventListener(listener: EventListener) {
        listeners.remove(listener)
    }

    /**
     * Loads the content of the settings, paused at their current time. A fetched content reports
     * ContentAvailable with its length (if played before it came, the next events carry the length);
     * one that can't be fetched reports NoContentAvailable and plays nothing.
     */
    fun load(settings: PlayerSettings) {
        handler.removeCallbacks(tick)
        val loaded = settings.copy(
            currentTime = settings.currentTime ?: 0f,
            playbackState = "paused",
            playbackRate = settings.playbackRate ?: 1f,
        )
        this.settings = loaded
        played = false
        val host = StubHosts.host("").takeIf { it.isNotEmpty() }
        if (host == null || loaded.contentId == null) return emit("ContentAvailable")
        thread(isDaemon = true) {
            val duration = runCatching {
                JSONObject(URL("$host/beyondwords/content/${Uri.encode(loaded.contentId)}").readText())
                    .getDouble("duration").toFloat()
            }.getOrNull()
            handler.post {
                if (this.settings !== loaded) return@post
                if (duration == null) {
                    handler.removeCallbacks(tick)
                    this.settings = PlayerSettings()
                    emit("NoContentAvailable")
                } else {
                    loaded.duration = duration
                    if (!played) emit("ContentAvailable")
                }
            }
        }
    }

    /** Releases the player: no more events. */
    fun release() {
        handler.removeCallbacks(tick)
        listeners.clear()
        settings = PlayerSettings()
    }

    fun setCurrentTime(currentTime: Float) {
        advance()
        settings.currentTime = currentTime.coerceAtLeast(0f)
        clockMs = SystemClock.uptimeMillis()
        emit("CurrentTimeUpdated")
    }

    fun setPlaybackRate(playbackRate: Float) {
        advance()
        settings.playbackRate = playbackRate
        emit("PlaybackRateUpdated")
    }

    /** "playing" or "paused". */
    fun setPlaybackState(playbackState: String) {
        if (settings.contentId == null || playbackState == settings.playbackState) return
        when (playbackState) {
            "playing" -> {
                if (settings.playbackState == "stopped") settings.currentTime = 0f
                settings.playbackState = "playing"
                played = true
                clockMs = SystemClock.uptimeMillis()
                emit("PlaybackPlaying")
                handler.postDelayed(tick, TICK_MS)
            }
            "paused" -> {
                advance()
                settings.playbackState = "paused"
                handler.removeCallbacks(tick)
                emit("PlaybackPaused")
            }
        }
    }

    private fun advance() {
        if (settings.playbackState != "playing") return
        val now = SystemClock.uptimeMillis()
        val time = (settings.currentTime ?: 0f) + (now - clockMs) / 1000f * (settings.playbackRate ?: 1f)
        clockMs = now
        val duration = settings.duration ?: settings.loadedMedia?.duration
        if (duration != null && time >= duration) {
            settings.currentTime = duration
            settings.playbackState = "stopped"
            handler.removeCallbacks(tick)
            emit("PlaybackEnded")
        } else {
            settings.currentTime = time
        }
    }

    private fun emit(type: String) {
        val event = PlayerEvent(UUID.randomUUID().toString(), type)
        val snapshot = settings.copy()
        handler.post { listeners.toList().forEach { it.onEvent(event, snapshot) } }
    }

    private companion object {
        const val TICK_MS = 250L
    }
}
