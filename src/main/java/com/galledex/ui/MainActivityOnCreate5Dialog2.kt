package com.galledex.ui

internal class MainActivityOnCreate5Dialog2(private val activity: MainActivity) : () -> Unit {
  override fun invoke() {
    // Closes the whole activity, not just the dialog.
    activity.finish()
  }
}
