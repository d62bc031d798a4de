/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each changed value to it.
 */
package com.galledex.ui.main.details.article

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality is decided by the function delegate, so two adapters wrapping one lambda compare
     * equal; any object that is not both an Observer and a FunctionAdapter is unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the delegate so equal adapters always share a hash code.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
