/*
 * Saves the current selected topics plus the given list as one local selection.
 */
package com.galledex.ui.main.tab.my_feed.select_interests

import com.galledex.content.model.Topic

internal suspend fun InterestDataViewModel.saveLocalSelection(
    unselectedTopics: List<Topic>
) {
    // A new list keeps _selectedTopicsList unmodified.
    val selectedTopicsList = mutableListOf<Topic>()
    selectedTopicsList.addAll(_selectedTopicsList)
    selectedTopicsList.addAll(unselectedTopics)
    updateLocalSelectedTopics(selectedTopicsList)
}
