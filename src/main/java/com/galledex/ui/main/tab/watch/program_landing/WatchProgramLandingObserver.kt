/*
 * Wraps a plain function as a lifecycle Observer, so a lambda can be registered and later removed.
 * Equality and hash code both come from the wrapped function, so two wrappers around the same
 * lambda count as one observer.
 */
package com.galledex.ui.main.tab.watch.program_landing

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class WatchProgramLandingObserver(private val function: (t: Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
