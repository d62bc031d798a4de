package com.galledex.ui

/**
 * Dialog callback that has the home data view model check the edition.
 */
internal class MainActivityOnCreate5Dialog1(private val activity: MainActivity) : () -> Unit {
  override fun invoke() {
    activity.homeDataViewModel.checkEdition()
  }
}
