package app.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Records a non-fatal exception; does nothing where Firebase is not set up (as in tests). */
fun logToCrashlytics(throwable: Throwable) {
    try {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    } catch (e: IllegalStateException) {
        // No default FirebaseApp in this process
    }
}
