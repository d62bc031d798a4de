/*
 * A frame for the YouTube player: release removes every child, setCustomPlayerUi replaces the
 * children after the first, and pause forwards the call to the player held by
 * webViewYouTubePlayer.
 */
package youtube.view

import android.content.Context
import android.view.View

class YouTubePlayerView(context: Context): YouTubePlayerBaseView(context) {
    internal var canPlay = false
        private set
    internal var youTubePlayerReady = false

    fun initialize() {
    }

    fun release() {
        removeAllViews()
    }

    fun setCustomPlayerUi(view: View) { 
        // Keeps child 0 and replaces every later child with the given view.
        removeViews(1, childCount - 1)
        addView(view)
    }

    fun pause() {
        // Throws if webViewYouTubePlayer has not been set yet or if its player is null.
        webViewYouTubePlayer.youtubePlayer!!.pause()
    }

    internal lateinit var webViewYouTubePlayer: YouTubeWebView

}
