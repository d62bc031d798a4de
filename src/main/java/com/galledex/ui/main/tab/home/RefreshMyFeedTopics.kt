/*
 * Fetches more onboarding topics, then redraws the entire my-feed adapter.
 */
package com.galledex.ui.main.tab.home

internal fun HomeTopStoriesFragment.refreshMyFeedTopics() {
    onBoardingTopicSelectionViewModel.fetchMoreTopics()
    myFeedAdapter.notifyDataSetChanged()
}
