package app.util4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** Helpers that the minute screens call as Utils.x(...). */
object Utils {
    fun openExternalUrl(context: Context, url: String?) = context.openUrl(url)

    /** "m:ss" or plain seconds to seconds, as parseDurationSeconds. */
    fun getFormattedTime(duration: String): Int = parseDurationSeconds(duration)
}

object ViewUtils {
    /** The layout inflated for [parent] without attaching it, as inflateView does. */
    fun inflate(parent: ViewGroup, @LayoutRes layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
