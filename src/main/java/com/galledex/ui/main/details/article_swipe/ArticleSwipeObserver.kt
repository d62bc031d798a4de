/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function. Two
 * wrappers of the same lambda therefore compare equal, which lets removeObserver match them.
 */
package com.galledex.ui.main.details.article_swipe

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ArticleSwipeObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()
}
