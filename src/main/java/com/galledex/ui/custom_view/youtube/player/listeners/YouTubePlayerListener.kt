package com.galledex.ui.custom_view.youtube.player.listeners

import com.galledex.ui.custom_view.youtube.player.YouTubePlayer

/** Told when the IFrame player is ready and when it reports an error. */
interface YouTubePlayerListener {
    fun onReady(youTubePlayer: YouTubePlayer)

    fun onError(youTubePlayer: YouTubePlayer, error: String)
}
