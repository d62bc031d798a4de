/*
 * Click handler for the error view: runs the refresh task if one was given, then hides the
 * fragment's custom error view.
 */
package com.galledex.ui

import android.view.View

private class ErrorRetryListener(
    private val refreshTask: (() -> Unit)?,
    private val fragment: BaseFragment<*>
) : (View) -> Unit {
    override fun invoke(p1: View) {
        refreshTask?.invoke()
        fragment.hideCustomErrorView()
    }
}
