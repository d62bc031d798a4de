/*
 * Extends WebView with player accessors that return null or an empty list, and a visibility hook
 * that skips the base handling for GONE or INVISIBLE while background playback is enabled.
 */
package youtube.view

import android.webkit.WebView
import youtube.player.YouTubePlayer

class YouTubeWebView protected constructor() : WebView(null) {
    /**
     * Read only by onWindowVisibilityChanged and settable only from within the module.
     */
    internal var backgroundPlaybackEnabled = false

    override fun destroy() {
        super.destroy()
    }

    fun getInstance(): YouTubePlayer? = null

    val listeners: Collection<Any>
        get() = emptyList()

    internal val youtubePlayer: YouTubePlayer?
        get() = null

    // While background playback is enabled, hiding the window does not pause the player.
    public override fun onWindowVisibilityChanged(visibility: Int) {
        if (!backgroundPlaybackEnabled || visibility != GONE && visibility != INVISIBLE) {
            super.onWindowVisibilityChanged(visibility)
        }
    }
}
