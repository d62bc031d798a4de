/*
 * Holds one shared Android Context and tells registered listeners when a context is attached; a
 * listener added after that is told about the current context at once.
 */
package app.context

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder {
    val listeners: MutableSet<ContextListener> = CopyOnWriteArraySet()

    @Volatile
    var context: Context? = null

    fun addListener(listener: ContextListener) {
        context?.let { listener.onContextAttached(it) }
        listeners.add(listener)
    }

    fun removeListener(listener: ContextListener) {
        listeners.remove(listener)
    }

    fun clear() {
        // Clearing does not notify listeners.
        context = null
    }

    fun attachContext(context: Context) {
        this.context = context
        listeners.forEach { it.onContextAttached(context) }
    }
}
