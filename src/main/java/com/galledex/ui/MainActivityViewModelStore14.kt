/*
 * Supplies the activity's ViewModelStore, which scopes the view models stored in it to this
 * activity.
 */
package com.galledex.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStore14(private val activity: ComponentActivity) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
