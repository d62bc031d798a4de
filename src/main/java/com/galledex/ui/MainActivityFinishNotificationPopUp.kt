/*
 * Tells the settings view model the notification pop-up is finished, but only when given false.
 */
package com.galledex.ui

internal class MainActivityFinishNotificationPopUp(
    private val activity: MainActivity
) : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
    if (!it) {
      activity.settingViewModel.finishedNotificationPopUp()
    }
  }
}
