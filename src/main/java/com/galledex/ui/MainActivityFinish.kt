/*
 * Closes the host activity when this no-argument callback runs.
 */
package com.galledex.ui

internal class MainActivityFinish(private val activity: MainActivity) : () -> Unit {
  override fun invoke() {
    activity.finish()
  }
}
