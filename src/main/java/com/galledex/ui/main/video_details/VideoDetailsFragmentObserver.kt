/*
 * Adapts a one-argument function to a LiveData Observer, passing each changed value straight to
 * it.
 */
package com.galledex.ui.main.video_details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class VideoDetailsFragmentObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash depend only on the wrapped function, so two observers wrapping the same
     * function compare equal.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
