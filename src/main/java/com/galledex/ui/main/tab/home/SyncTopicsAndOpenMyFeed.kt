package com.galledex.ui.main.tab.home

import android.os.Handler
import android.os.Looper

internal fun HomeTopStoriesFragment.syncTopicsAndOpenMyFeed() {
    onBoardingTopicSelectionViewModel.syncTopicSelectionToRemote()
    val handler = Handler(Looper.getMainLooper())
    // The remote sync is not waited on, so running after it relies only on this 800 ms delay.
    handler.postDelayed({
        followingViewModel.search(subscriptionList)
        // Once topic selection is performed, clean up the local backed up topic group
        onBoardingTopicSelectionViewModel.clearLocalTopicGroup()
        checkToOpenMyFeed()
    }, 800)

    val handlerInterestData = Handler(Looper.getMainLooper())
    // Runs at 3000 ms, after the 800 ms feed step above.
    handlerInterestData.postDelayed({
        interestDataViewModel.setIsTrackManageTopics(true)
    }, 3000)
}
