/*
 * Emits the selected list first, then the unselected list, unchanged.
 */
package com.galledex.ui.main.tab.my_feed.select_interests

internal suspend fun InterestDataViewModel.emitTopicStatus() {
    _selectedTopics.emit(_selectedTopicsList)
    _unselectedTopics.emit(_unSelectedTopicsList)
}
