package player

import android.content.Context
import com.galledex.content.model.Media
import com.galledex.playback.ExoPlayerDelegate
import ee.PlayerDelegate

/**
 * Makes the players of one screen's media rows, loaded at once, and pauses or releases them all
 * together. A list built again gets the same player for the same media (one cache folder each).
 */
class PlayerManager(private val context: Context) {
    private val delegates = mutableMapOf<Media, PlayerDelegate>()

    fun createDelegate(media: Media): PlayerDelegate =
        delegates.getOrPut(media) { ExoPlayerDelegate(media, context).also { it.prepare() } }

    fun pause() {
        delegates.values.forEach { it.pause() }
    }

    fun release() {
        delegates.values.forEach { it.release() }
        delegates.clear()
    }
}
