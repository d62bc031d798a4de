package app.util4

import android.util.Log
import app.logging.logToCrashlytics

/** Log tags of the audio player classes ("Today.<name>") and their error reports. */
object LogTags {
    private const val PREFIX = "Today."

    @JvmStatic
    fun tag(name: String): String = PREFIX + name

    @JvmStatic
    fun makeLogTag(name: String): String = tag(name)

    /** Logs [message] with [throwable] under the tag and reports the throwable to Crashlytics. */
    @JvmStatic
    fun logException(name: String, throwable: Throwable, message: String?) {
        Log.e(tag(name), message, throwable)
        logToCrashlytics(throwable)
    }
}
