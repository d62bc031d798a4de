/*
 * Saves the user's topic choices and logs an analytics action. In manage mode it saves with no
 * arguments and logs right away. Otherwise it saves with the onboarding flags, goes back to
 * mainFragment, switches to the menu page and clears the local topic groups. It then logs the
 * action after a short delay.
 */
package com.galledex.ui

import android.os.Handler
import android.os.Looper
import androidx.navigation.Navigation
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.Page

internal class MainActivitySavePreferences(
  private val isManageTopics: Boolean,
  private val activity: MainActivity,
  private val isAuthenticated: Boolean,
  private val lastVisitedPage: Int
) : () -> Unit {
  override fun invoke() {
    if (isManageTopics) {
      activity.interestDataViewModel.saveSelectedTopics()
    } else {
      activity.interestDataViewModel.saveSelectedTopics(true, isAuthenticated)
      // The pop is skipped when mainFragment is already the current destination.
      if (Navigation.findNavController(activity, activity.binding.fmContainer.id).currentDestination?.id != R.id.mainFragment) {
        Navigation.findNavController(activity, activity.binding.fmContainer.id).popBackStack(R.id.mainFragment, false)
      }
      if (activity.mainUiViewModel.currentPage != Page.MENU.ordinal) {
        activity.mainUiViewModel.navigate(Page.MENU)
      }
      activity.onBoardingTopicSelectionViewModel.clearLocalTopicGroup()
    }
    activity.interestDataViewModel.invokeSavePreference(isManageTopics)
    val trackAction = when {
      // Page 3 is checked first, so it gets the plain Save label even in manage mode.
      lastVisitedPage == 3 -> "Save"
      isManageTopics -> "Save Preferences | Manage Feed"
      else -> "Save Preferences | My Feed"
    }
    if (isManageTopics) {
      activity.interestDataViewModel.setInternalId("")
      activity.analyticsManager.trackAction(trackAction)
    } else {
      activity.interestDataViewModel.setTriggerInternalId(false)
      activity.interestDataViewModel.setInternalId("save preferences-create my feed_today" )
      // The action is logged 300 ms later on the main thread, after the internal id above has been
      // set.
      val handler = Handler(Looper.getMainLooper())
      handler.postDelayed({
        activity.analyticsManager.trackAction(trackAction)
      }, 300)
    }
  }
}
