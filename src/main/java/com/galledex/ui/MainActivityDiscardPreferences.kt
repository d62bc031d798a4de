/*
 * Discards the user's unsaved topic choices. It logs an analytics label chosen by page and mode,
 * then clears local topic groups and interest data, and then tells both view models to discard.
 */
package com.galledex.ui

internal class MainActivityDiscardPreferences(
  private val lastVisitedPage: Int,
  private val isManageTopics: Boolean,
  private val activity: MainActivity
) : () -> Unit {
  override fun invoke() {
    val trackAction = when {
        // Page 3 is checked first, so it gets the Create My Feed label even in manage mode.
        lastVisitedPage == 3 -> "Discard Preferences | Create My Feed"
        isManageTopics -> "Discard Preferences | Manage Feed"
        else -> "Discard Preferences | My Feed"
    }
    activity.analyticsManager.trackAction(trackAction)
    activity.onBoardingTopicSelectionViewModel.clearLocalTopicGroup()
    activity.interestDataViewModel.clearData(!isManageTopics)
    activity.onBoardingTopicSelectionViewModel.invokeDiscard(isManageTopics)
    activity.interestDataViewModel.invokeDiscard(isManageTopics)
  }
}
