/*
 * Splits an int and boolean pair into the activity's preference confirmation dialog call.
 */
package com.galledex.ui

internal class MainActivityShowTopicsConfirmation(
    private val activity: MainActivity
) : (Pair<Int, Boolean>) -> Unit {
  override fun invoke(it: Pair<Int, Boolean>) {
    activity.showPreferenceConfirmationDialog(
      it.first,
      it.second
    )
  }
}
