/*
 * Wraps a Kotlin lambda as a LiveData Observer and hands each value straight to it. Equality and
 * the hash code come from the wrapped lambda, so two wrappers around the same lambda count as one
 * observer.
 */
package com.galledex.ui.main.tab.home.section_landing

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SectionLandingFragmentSamObserver<T> internal constructor(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
