/*
 * Wraps a Kotlin function as a lifecycle Observer that calls it with each changed value.
 */
package com.galledex.ui.main.tab.watch

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionWrapper<TValue>(private val function: (TValue) -> Unit) : Observer<TValue>, FunctionAdapter {
    override fun onChanged(value: TValue) {
        return function(value)
    }

    /**
     * Equality and hash go by the wrapped function, so two wrappers around the same function
     * instance compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = this.functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
