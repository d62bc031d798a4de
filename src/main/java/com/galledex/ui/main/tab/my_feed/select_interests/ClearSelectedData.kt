/*
 * Empties both topic lists and re-emits them; the repository's stored selection is cleared only
 * when isLocal is true.
 */
package com.galledex.ui.main.tab.my_feed.select_interests

private suspend fun InterestDataViewModel.clearSelectedData(isLocal: Boolean) {
    if (isLocal) {
        trendingTopicsRepository.clearSelectedTopics()
    }
    _selectedTopicsList.clear()
    _unSelectedTopicsList.clear()
    _selectedTopics.emit(_selectedTopicsList)
    _unselectedTopics.emit(_unSelectedTopicsList)
}
