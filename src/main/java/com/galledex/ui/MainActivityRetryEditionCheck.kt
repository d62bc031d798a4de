/*
 * Runs the home view model's edition check again each time it is invoked.
 */
package com.galledex.ui

internal class MainActivityRetryEditionCheck(private val activity: MainActivity) : () -> Unit {
  override fun invoke() {
    activity.homeDataViewModel.checkEdition()
  }
}
