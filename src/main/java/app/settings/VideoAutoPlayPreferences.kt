/*
 * Saves the video auto-play choice as an enum ordinal in SharedPreferences and exposes it as a
 * StateFlow. The flow is seeded at construction and refreshed by a change listener whenever the
 * key is written, including by setVideoAutoPlay.
 */
package app.settings

import android.content.SharedPreferences
import com.galledex.settings.model.VideoAutoPlay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class VideoAutoPlayPreferences(private val sharedPrefs: SharedPreferences) {

    private val videoAutoPlayState = MutableStateFlow(loadVideoAutoPlay())
    val videoAutoPlayFlow: StateFlow<VideoAutoPlay> = videoAutoPlayState

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener(this::onPreferenceChanged)

    init {
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Callbacks arrive for every key written to this preferences instance, and only this key
     * triggers a reload.
     */
    private fun onPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        when (key) {
            VIDEO_AUTO_PLAY_KEY -> {
                videoAutoPlayState.value = loadVideoAutoPlay()
            }
        }
    }

    private fun loadVideoAutoPlay(): VideoAutoPlay {
        return toVideoAutoPlay(
            sharedPrefs.getInt(
                VIDEO_AUTO_PLAY_KEY,
                VideoAutoPlay.WIFI_ONLY.ordinal
            )
        )
    }

    fun setVideoAutoPlay(videoAutoPlay: VideoAutoPlay) {
        sharedPrefs.edit().putInt(
            VIDEO_AUTO_PLAY_KEY,
            videoAutoPlay.ordinal
        ).apply()
    }

    /**
     * Maps each known ordinal back to its constant. An unknown value such as -1 falls back to
     * WIFI_ONLY, the same default used when nothing is stored.
     */
    private fun toVideoAutoPlay(i: Int): VideoAutoPlay {
        return if (i == VideoAutoPlay.NEVER.ordinal) {
            VideoAutoPlay.NEVER
        } else if (i == VideoAutoPlay.WIFI_ONLY.ordinal) {
            VideoAutoPlay.WIFI_ONLY
        } else if (i == VideoAutoPlay.ALWAYS.ordinal) {
            VideoAutoPlay.ALWAYS
        } else {
            VideoAutoPlay.WIFI_ONLY
        }
    }

    companion object {
        private const val VIDEO_AUTO_PLAY_KEY = "video_auto_play"
    }
}
