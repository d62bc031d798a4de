package app.logging

import android.util.Log

/**
 * The app's log. Messages go to Logcat under the tag "Today"; errors also go to Crashlytics.
 * Callers use it through the companion (AppLogger.log(...)) or through [instance]/[logger].
 */
open class AppLogger {
    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun logInfo(message: String) {
        Log.i(TAG, message)
    }

    fun logWarning(message: String) {
        Log.w(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }

    fun error(throwable: Throwable) = logError(throwable)

    fun logException(throwable: Throwable) = logError(throwable)

    fun logError(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
        logToCrashlytics(throwable)
    }

    companion object : AppLogger() {
        private const val TAG = "Today"

        val instance: AppLogger get() = this
        val logger: AppLogger get() = this
    }
}
