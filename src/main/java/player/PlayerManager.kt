package player

import android.content.Context
import com.galledex.content.model.Media
import com.galledex.playback.ExoPlayerDelegate
import ee.PlayerDelegate

/** Makes the players of one screen's media rows and pauses or releases them all together. */
class PlayerManager(private val context: Context) {
    private val delegates = mutableListOf<PlayerDelegate>()

    fun createDelegate(media: Media): PlayerDelegate =
        ExoPlayerDelegate(media, context).also { delegates.add(it) }

    fun pause() {
        delegates.forEach { it.pause() }
    }

    fun release() {
        delegates.forEach { it.release() }
        delegates.clear()
    }
}
