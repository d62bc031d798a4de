/*
 * Forwards component and section story-list operations from the UI to a ComponentMapperRepository.
 * Saves and clears run as coroutines in viewModelScope, so they return before finishing and are
 * cancelled when the view model is cleared. getComponentId blocks the calling thread until its
 * result is ready.
 */
package com.galledex.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galledex.content.model.Component
import com.galledex.content.repository.ComponentMapperRepository
import com.galledex.ui.main.details.model.SwipeStory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ComponentMapperViewModel(private val componentMapperRepository: ComponentMapperRepository): ViewModel() {

    /**
     * A null list skips the call. Otherwise filtering and saving happen asynchronously, so the
     * saved ids may not exist yet when this returns.
     */
    fun filterDisplayingStoryId(list: List<Component>?, defaultKey: String) {
        list?.let {
            viewModelScope.launch {
                componentMapperRepository.filterAndSaveComponentStoryId(list, defaultKey)
            }
        }
    }

    /**
     * runBlocking holds the caller while the lookup runs on the Default dispatcher. If this is
     * called on the main thread, that thread waits. The repository's pair is returned unchanged.
     */
    fun getComponentId(story: SwipeStory, defaultKey: String): Pair<String, List<SwipeStory>> = runBlocking {
        withContext(Dispatchers.Default){
            componentMapperRepository.getComponentId(story, defaultKey)
        }
    }

    /**
     * This is called directly, not in a coroutine, so it runs on the caller's thread.
     */
    fun getSectionStoryList(sectionId: String) = componentMapperRepository.getSectionStoryList(sectionId)

    /**
     * A null key skips the save. Otherwise the list is handed to the repository without changes.
     */
    fun saveComponentStoryList(key: String?, value: List<SwipeStory>) {
        key?.let {
            viewModelScope.launch {
                componentMapperRepository.saveComponentStoryList(it, value)
            }
        }
    }

    /**
     * Follows the same null-key rule as saveComponentStoryList, but stores the list through the
     * repository's section save.
     */
    fun saveSectionListList(key: String?, value: List<SwipeStory>) {
        key?.let {
            viewModelScope.launch {
                componentMapperRepository.saveSectionList(key, value)
            }
        }
    }

    /**
     * When no argument is given, the default keyStr is passed through. The repository decides what
     * gets cleared.
     */
    fun clearComponentList(keyStr: String = "") {
        viewModelScope.launch {
            componentMapperRepository.clearComponentList(keyStr)
        }
    }
}
