/*
 * Supplies the activity's view model store through a function object that takes no arguments.
 */
package com.galledex.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Supplies the activity's view model store. */
class MainActivityStore8(private val activity: ComponentActivity) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {
        val viewModelStore: ViewModelStore
        // The store is looked up at call time, so nothing is cached between invokes.
        viewModelStore = activity.viewModelStore
        return viewModelStore
    }
}
