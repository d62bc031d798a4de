package ee

import com.google.android.exoplayer2.Player

/** Told each time a delegate's player starts playing. */
fun interface PlayerReadyListener {
    fun onPlayerReady(player: Player)
}
