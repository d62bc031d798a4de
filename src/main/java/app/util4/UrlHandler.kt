package app.util4

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Decides, for a link tapped in the in-app web view, whether the app takes it: web links (http,
 * https) and blank links stay in the web view; any other scheme (mailto:, tel:, market:, intent:,
 * another app's scheme) is handed to the system.
 */
object UrlHandler {
    fun isWebUrl(url: String?): Boolean {
        val scheme = url?.let { Uri.parse(it).scheme }?.lowercase()
        return url.isNullOrBlank() || scheme == null || scheme == "http" || scheme == "https"
    }

    /** True when the link was taken (the web view must not load it). */
    fun handleUrl(context: Context, url: String?): Boolean {
        if (isWebUrl(url)) return false
        try {
            val intent = if (url!!.startsWith("intent:")) {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            // No app handles the link; it is dropped.
        }
        return true
    }
}
