package app.logging

/** Non-fatal errors the screens report; they go to Crashlytics. */
object ErrorReporter {
    fun logException(throwable: Throwable) = logToCrashlytics(throwable)
}

fun report(throwable: Throwable) = logToCrashlytics(throwable)
