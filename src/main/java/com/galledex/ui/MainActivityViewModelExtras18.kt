/*
 * Provides view model CreationExtras, calling the optional producer when present and otherwise
 * falling back to the activity's default creation extras.
 */
package com.galledex.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivityViewModelExtras18(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val producer = extrasProducer
    return if (producer != null) producer() else activity.defaultViewModelCreationExtras
  }
}
