package com.galledex.texttospeech.view

/**
 * The speeds the player's speed button steps through, in order; after the last it starts again.
 */
enum class PlaybackRate(val value: Double) {
    NORMAL(1.0),
    FAST(1.25),
    FASTER(1.5),
    FASTEST(2.0),
    SLOW(0.75);

    companion object {
        /** The speed that follows [value]; an unknown value goes back to normal speed. */
        fun fromValue(value: Float): PlaybackRate {
            val index = entries.indexOfFirst { it.value.toFloat() == value }
            return if (index < 0) NORMAL else entries[(index + 1) % entries.size]
        }
    }
}
