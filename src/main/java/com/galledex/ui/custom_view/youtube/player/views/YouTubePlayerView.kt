/*
 * Creates one WebView per initialize call, loads a generated HTML page into it that builds the
 * IFrame player, and hands the listener a YouTubePlayer that drives that page through JavaScript.
 * initialize refuses to run while a WebView exists, and release removes and destroys it so
 * initialize can run again. videoId and vastUrl keep what the last initialize was given.
 */
package com.galledex.ui.custom_view.youtube.player.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.galledex.ui.custom_view.youtube.player.YouTubePlayer
import com.galledex.ui.custom_view.youtube.player.listeners.YouTubePlayerListener
import com.galledex.ui.custom_view.youtube.player.options.IFramePlayerOptions

/**
 * Plays a YouTube video through the IFrame API in a WebView. The page is built here; the listener
 * hears onReady once it has loaded.
 */
class YouTubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private var webView: WebView? = null

    var videoId: String? = null
        private set
    var vastUrl: String? = null
        private set

    @SuppressLint("SetJavaScriptEnabled")
    fun initialize(listener: YouTubePlayerListener, options: IFramePlayerOptions, videoId: String, vastUrl: String?) {
        // Throws IllegalStateException on a second call before release.
        check(webView == null) { "This YouTubePlayerView has already been initialized." }
        this.videoId = videoId
        this.vastUrl = vastUrl
        val view = WebView(context)
        webView = view
        // Holds the same WebView, so its calls run script inside this page.
        val player = WebViewPlayer(view)
        view.settings.javaScriptEnabled = true
        // Lets the page start media without a tap.
        view.settings.mediaPlaybackRequiresUserGesture = false
        view.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Each finished page load calls onReady with the same player object.
                listener.onReady(player)
            }
        }
        addView(view, getMatchParent())
        // The origin option becomes the page's base URL, matching the origin that playerVars
        // reports.
        view.loadDataWithBaseURL(options.origin, page(videoId, options), "text/html", "utf-8", null)
    }

    fun release() {
        // Does nothing when no WebView is held; webView is cleared either way.
        webView?.let {
            removeView(it)
            it.destroy()
        }
        webView = null
    }

    /**
     * The IFrame API script calls onYouTubeIframeAPIReady once it loads, which creates the global
     * player that WebViewPlayer's scripts call.
     */
    private fun page(videoId: String, options: IFramePlayerOptions) = """
        <html><body style="margin:0;background:#000">
        <div id="player"></div>
        <script src="https://www.youtube.com/iframe_api"></script>
        <script>
        var player;
        function onYouTubeIframeAPIReady() {
          player = new YT.Player('player', {width: '100%', height: '100%', videoId: '$videoId', playerVars: $options});
        }
        </script>
        </body></html>
    """.trimIndent()

    private class WebViewPlayer(private val webView: WebView) : YouTubePlayer {
        override fun loadVideo(videoId: String, startSeconds: Float) {
            // Runs the call in the page and ignores its result.
            webView.evaluateJavascript("player.loadVideoById('$videoId', $startSeconds)", null)
        }

        override fun play() {
            webView.evaluateJavascript("player.playVideo()", null)
        }

        override fun pause() {
            webView.evaluateJavascript("player.pauseVideo()", null)
        }
    }
}
