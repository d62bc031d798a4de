/*
 * Wraps a function as a lifecycle Observer that passes every changed value to it. Equality
 * compares the wrapped functions of two function-adapting observers, and hashCode uses the same
 * function, so two wrappers around one function compare equal.
 */
package com.galledex.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class BaseFragmentObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
