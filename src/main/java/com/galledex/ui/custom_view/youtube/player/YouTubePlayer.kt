package com.galledex.ui.custom_view.youtube.player

/** Controls one YouTube IFrame player. */
interface YouTubePlayer {
    fun loadVideo(videoId: String, startSeconds: Float)

    fun play()

    fun pause()
}
