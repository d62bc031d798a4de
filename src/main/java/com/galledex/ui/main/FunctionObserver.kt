/*
 * Adapts a Kotlin function into a lifecycle Observer whose equality and hash follow the wrapped
 * function, so two wrappers of one function compare equal.
 */
package com.galledex.ui.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) { function(value) }
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }
    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun getFunctionDelegate(): kotlin.Function<*> = function
}
