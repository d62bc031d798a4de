/*
 * Supplies the activity's default view model factory lazily, through a function object that takes
 * no arguments.
 */
package com.galledex.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies the activity's default view model factory. */
internal class MainActivityFactory25(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        val factory: ViewModelProvider.Factory
        // The property is read on every call and never cached, so each invoke returns what the
        // activity reports then.
        factory = activity.defaultViewModelProviderFactory
        return factory
    }
}
