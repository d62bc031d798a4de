/*
 * Refreshes the cached selected topics and re-emits that list to _selectedTopics collectors.
 */
package com.galledex.ui.main.tab.my_feed.select_interests

import com.galledex.content.model.Topic

internal suspend fun InterestDataViewModel.emitSelectedTopics(selected: List<Topic>, isAuthenticated: Boolean) {
    // An empty selection from an authenticated user keeps the old list.
    if (selected.isNotEmpty() || !isAuthenticated) {
        _selectedTopicsList.clear()
        _selectedTopicsList.addAll(selected)
    }
    _selectedTopics.emit(_selectedTopicsList)
}
