/*
 * Sends every exception to logToCrashlytics; plain messages and messages with a cause are first
 * wrapped in new Exception objects.
 */
package app.util4

import app.logging.logToCrashlytics

fun logException(exception: Exception) {
    logToCrashlytics(exception)
}

fun logMessage(msg: String?) {
    // A null message logs nothing.
    msg?.let { msg ->
        logException(Exception(msg))
    }
}

fun logWithCause(string: String, exception: Exception) {
    logException(Exception(string, exception))
}

@JvmName("logExceptionOf") fun Exception.logException() = logException(this)
@JvmName("logMessageOf") fun String?.logMessage() = logMessage(this)
