package youtube.player

/** The player inside YouTubeWebView, as YouTubePlayerView2 controls it. */
interface YouTubePlayer2 {
    fun pause()
}
