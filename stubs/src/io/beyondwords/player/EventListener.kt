// Stand-in for the BeyondWords Android player (io.beyondwords.player; not served by the registry).
package io.beyondwords.player

/** Told about each player event, with the player's settings at that moment. */
interface EventListener {
    fun onEvent(event: PlayerEvent, settings: PlayerSettings)
}
