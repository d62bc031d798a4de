/*
 * Base view model for a landing tab. It loads more stories for a component page by page, and it
 * remembers each component's scroll position and a true/false video flag for each integer key.
 * Each call to loadMoreStory pushes a component into a shared flow. flatMapLatest turns that
 * component into a LOADING status followed by SUCCESS or ERROR, which is exposed as LiveData, and
 * a newer component cancels a load still running. Subclasses supply landingId and may extend
 * refresh, which sets paging back to page 2 and clears the saved scroll positions.
 */
package com.galledex.ui.main.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galledex.content.model.Component
import com.galledex.content.repository.LandingRepository
import com.galledex.model.Status
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
abstract class LandingViewModel(landingRepository: LandingRepository) :
    ViewModel() {

    var stopAutoPlay = false
    /**
     * Page number passed to the next loadMore. It goes up only after a load that does not throw,
     * so starting from 2, one successful load leaves it at 3.
     */
    var page = 2

    abstract suspend fun landingId(): String?

    // trigger loadMore story action
    private val loadMoreFlow = MutableSharedFlow<Component>()
    /**
     * The shared flow has no replay, so a component emitted while nothing collects this LiveData
     * is dropped.
     */
    val loadMoreStatus: LiveData<Status> = loadMoreFlow.flatMapLatest { component ->
        flow {
            emit(Status.LOADING)
            // A null landingId skips the repository call but still advances page and emits
            // SUCCESS.
            landingId()?.let {
                landingRepository.loadMore(it, component, page)
            }
            page++
            emit(Status.SUCCESS)
        }.catch {
            // A thrown load skips page++, so the next request asks for the same page again.
            emit(Status.ERROR)
        }
    }.asLiveData()

    /**
     * componentId to scrolling position Map
     */
    private val componentScrollingPositionMap = mutableMapOf<String, Int>()
    private val videoInfoMap = HashMap<Int, Boolean>()

    fun setVideoInfoMap(key: Int, value: Boolean) {
        videoInfoMap[key] = value
    }

    fun getVideoInfoMap(key: Int): Boolean {
        return videoInfoMap[key] ?: false
    }

    open fun refresh() {
        page = 2
        resetScrollingPositions()
    }

    private fun resetScrollingPositions() {
        componentScrollingPositionMap.clear()
    }

    fun getComponentScrollingPosition(componentId: String): Int {
        return componentScrollingPositionMap[componentId] ?: 0
    }

    fun saveComponentScrollingPosition(componentId: String, position: Int) {
        componentScrollingPositionMap[componentId] = position
    }

    fun loadMoreStory(component: Component) {
        viewModelScope.launch {
            // Before any status is emitted, the value is null, so the first request always goes
            // through.
            if (loadMoreStatus.value != Status.LOADING) {
                loadMoreFlow.emit(component)
            }
        }
    }
}
