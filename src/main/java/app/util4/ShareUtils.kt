package app.util4

import android.content.Context
import android.content.Intent

object ShareUtils {
    fun createShareIntent(context: Context, url: String, title: String = ""): Intent = context.createShareIntent(url, title)
}

/** The share sheet for [url]; same as createShareIntent. */
fun createShareText(context: Context, url: String): Intent = context.createShareIntent(url)
