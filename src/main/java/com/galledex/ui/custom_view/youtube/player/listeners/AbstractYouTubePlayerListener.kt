package com.galledex.ui.custom_view.youtube.player.listeners

import com.galledex.ui.custom_view.youtube.player.YouTubePlayer

/** A listener that ignores every callback; override only the ones needed. */
abstract class AbstractYouTubePlayerListener : YouTubePlayerListener {
    override fun onReady(youTubePlayer: YouTubePlayer) {}

    override fun onError(youTubePlayer: YouTubePlayer, error: String) {}
}
