// Stand-in for the BeyondWords Android player (io.beyondwords.player; not served by the registry).
package io.beyondwords.player

/** A player event: its id and its type, e.g. "PlaybackPlaying". */
data class PlayerEvent(
    val id: String,
    val type: String,
)
