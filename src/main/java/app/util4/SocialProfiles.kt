package app.util4

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens Instagram: the Instagram app when it is installed, otherwise the web site. */
object InstagramUtils {
    const val INSTAGRAM_URL = "https://www.instagram.com/"

    fun open(context: Context?) {
        context ?: return
        openInAppOrBrowser(context, INSTAGRAM_URL, "com.instagram.android")
    }
}

/** Opens a Twitter/X profile: the app when it is installed, otherwise the web site. */
object TwitterUtils {
    const val TWITTER_URL = "https://twitter.com/"

    /** A leading "@" is dropped: "@abc" opens https://twitter.com/abc. Blank names open nothing. */
    fun profileUrl(userName: String): String = TWITTER_URL + userName.trim().removePrefix("@")

    fun openTwitterProfile(userName: String?, context: Context?) {
        if (context == null || userName.isNullOrBlank()) return
        openInAppOrBrowser(context, profileUrl(userName), "com.twitter.android")
    }
}

private fun openInAppOrBrowser(context: Context, url: String, appPackage: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(Intent(intent).setPackage(appPackage))
    } catch (e: Exception) {
        context.openUrl(url)
    }
}
