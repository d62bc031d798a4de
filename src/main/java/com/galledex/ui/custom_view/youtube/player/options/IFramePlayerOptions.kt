/*
 * Collects IFrame playerVars one key at a time in a JSON object through the Builder; the built
 * object prints that JSON through toString and reads back its origin entry.
 */
package com.galledex.ui.custom_view.youtube.player.options

import org.json.JSONObject

/** The IFrame API's playerVars, as JSON, and the page origin the player is loaded from. */
class IFramePlayerOptions private constructor(private val playerVars: JSONObject) {
    /**
     * Falls back to optString's default when origin() was never set.
     */
    val origin: String get() = playerVars.optString(ORIGIN)

    /**
     * YouTubePlayerView inserts this JSON text into its page as the playerVars object.
     */
    override fun toString(): String = playerVars.toString()

    class Builder {
        private val playerVars = JSONObject()

        fun autoplay(value: Int) = apply { playerVars.put("autoplay", value) }

        fun rel(value: Int) = apply { playerVars.put("rel", value) }

        fun controls(value: Int) = apply { playerVars.put("controls", value) }

        fun ivLoadPolicy(value: Int) = apply { playerVars.put("iv_load_policy", value) }

        fun modestBranding(value: Int) = apply { playerVars.put("modestbranding", value) }

        fun origin(value: String) = apply { playerVars.put(ORIGIN, value) }

        // Hands over the builder's own JSONObject, so later calls on the same builder also change
        // options already built; a key set twice keeps the last value.
        fun build() = IFramePlayerOptions(playerVars)
    }

    private companion object {
        const val ORIGIN = "origin"
    }
}
