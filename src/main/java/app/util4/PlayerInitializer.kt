package app.util4

import android.content.Context

/** Prepares the Triton player library once per process; the simulated players need nothing. */
object PlayerInitializer {
    @JvmStatic
    fun initialize(context: Context) {
    }
}
