package com.galledex.ui.main.tab.home

import com.galledex.content.model.MoreTopicsCategory

internal fun HomeTopStoriesFragment.updateTopicGroupsIfNoSubscriptions(selectedTopicsGroups: List<MoreTopicsCategory>) {
    /**
     * update the topic selection groups UI if
     * user is not subscribed to any topics
     */
    if (subscriptionList.isEmpty()) {
        updateTopicGroupAdapter(selectedTopicsGroups)
        // myFeedAdapter is redrawn in full once the topic groups are replaced.
        myFeedAdapter.notifyDataSetChanged()
    }
}
