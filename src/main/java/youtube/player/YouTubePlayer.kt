package youtube.player

/** The player inside YouTubeWebView, as YouTubePlayerView controls it. */
interface YouTubePlayer {
    fun pause()
}
