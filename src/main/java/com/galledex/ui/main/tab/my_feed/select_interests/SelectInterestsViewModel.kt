/*
 * Backs an interest-selection screen by loading topic categories from the repository and marking
 * which ones the user has picked. A trigger flow starts the load, and the shared result feeds two
 * outputs: a loading or error status, and a category list combined with the current selection.
 * fetchData must be called to start loading. moreTopicsData emits nothing until both a successful
 * result and at least one selection list have arrived, because combine waits for a value from each
 * side.
 */
package com.galledex.ui.main.tab.my_feed.select_interests

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galledex.content.exception.TodayNetworkException
import com.galledex.content.model.MoreTopicsCategory
import com.galledex.content.model.Topic
import com.galledex.content.repository.TrendingTopicsRepository
import com.galledex.model.Event
import com.galledex.model.Resource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class SelectInterestsViewModel(private val trendingTopicsRepository: TrendingTopicsRepository) : ViewModel() {
    private val _selectionTopics = MutableSharedFlow<List<Topic>>()
    private val _emitFlow = MutableSharedFlow<Unit>(replay = 1)

    val selectionTopics: LiveData<Event<List<Topic>>> = _selectionTopics.map { Event(it) }.asLiveData()

    /**
     * Shared eagerly so both outputs read one repository flow. flatMapLatest cancels the previous
     * load on each new trigger.
     */
    private val _moreTopicsData =
        _emitFlow
            .flatMapLatest { trendingTopicsRepository.getMoreTopics() }
            .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * Loading and error results are dropped here, so this list only changes on a successful load
     * or a new selection.
     */
    val moreTopicsData =
        _moreTopicsData
            .filter { Resource.isSuccess(it) }
            .map { resource -> resource.data }
            .combine(_selectionTopics) { categories, items ->
                val selectionTopicsIds = items.map { it.uuid }
                categories?.let { origin ->
                    origin.forEach { category ->
                        category.isSelected = false
                        // Flags are set in place on the shared category objects. A category with
                        // no topics ends up selected, since all() is true on an empty list, and
                        // is left out of the result below.
                        category.topics.forEach { topic ->
                            topic?.isSelected = topic?.uuid in selectionTopicsIds
                        }
                        // A category counts as selected when all of its topics are selected
                        category.isSelected = category.topics.all { it?.isSelected == true }
                    }
                    origin.filter { it.topics.isNotEmpty() }
                }
            }
            .asLiveData()

    /**
     * Turns each result into a status with no data. An error with no exception gets a default one,
     * and any state that is neither loading nor error counts as success.
     */
    val loading = _moreTopicsData.map {
        when {
            Resource.isLoading(it) -> Resource.loading(Unit)
            Resource.isError(it) -> Resource.error(
                it.error ?: TodayNetworkException("Unknown error occurred!"),
                null
            )
            else -> Resource.success(Unit)
        }
    }.asLiveData()

    fun fetchData() {
        viewModelScope.launch {
            _emitFlow.emit(Unit)
        }
    }

    /**
     * Each call replaces the whole selection, and moreTopicsData recomputes every flag from it.
     */
    fun updateSelectedList(selected: List<Topic>) {
        viewModelScope.launch {
            _selectionTopics.emit(selected)
        }
    }
}
