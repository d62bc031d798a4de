/*
 * Holds the state of the My Feed filter screen. A call to fetchFilter fires two replaying trigger
 * flows: one loads search filters and the other loads user info. Each trigger switches to the
 * latest repository flow and is shared lazily with one cached value. Filter results split into
 * error, loading and data LiveData, while user subscriptions are grouped by type into non-empty
 * sections. Selected segment ids are kept apart as a toggled list.
 */
package com.galledex.ui.main.tab.my_feed.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galledex.account.repository.UserInfoRepository
import com.galledex.model.Resource
import com.galledex.model.Status
import com.galledex.search.repository.SearchRepository
import com.galledex.ui.main.sort_filter.algolia.AlgoliaFilter
import com.galledex.ui.main.sort_filter.algolia.SubscribeFilter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class MyFeedFilterViewModel(
    private val searchRepo: SearchRepository,
    private val userInfoRepository: UserInfoRepository,
) : ViewModel() {

    val segmentFilterList: MutableLiveData<List<String>> = MutableLiveData<List<String>>()

    /**
     * With replay = 1, a trigger emitted before anything collects still starts the fetch once a
     * LiveData observer becomes active.
     */
    private val fetchFlow = MutableSharedFlow<Unit>(replay = 1)
    private val _userInfoFlow = MutableSharedFlow<Unit>(replay = 1)

    /**
     * flatMapLatest cancels an unfinished getFilter when a new trigger arrives. shareIn lets
     * error, isLoading and filters use one upstream collection instead of each starting its own
     * fetch.
     */
    private val filterFlow = fetchFlow.flatMapLatest {
        searchRepo.getFilter()
    }.shareIn(viewModelScope, SharingStarted.Lazily, 1)

    private val userInfoFlow = _userInfoFlow.flatMapLatest {
        userInfoRepository.fetchUserInfo()
    }.shareIn(viewModelScope, SharingStarted.Lazily, 1)

    // Subscription types: 1 = topic, 2 = journalist, 3 = programme
    val userInfo: LiveData<List<SubscribeFilter>> = userInfoFlow
        .mapNotNull { subs ->
            val topic =
                subs.data?.subscriptions?.filter { it.type == 1 } ?: listOf()
            val programme =
                subs.data?.subscriptions?.filter { it.type == 3 }
                    ?: listOf()
            val journalist =
                subs.data?.subscriptions?.filter { it.type == 2 }
                    ?: listOf()

            val topicFilter = SubscribeFilter("Topics", topic, true)
            val programmeFilter = SubscribeFilter("Programmes", programme, true)
            val journalistFilter = SubscribeFilter("Journalists", journalist, true)

            // Sections keep the order topics, programmes, journalists, and empty ones are left
            // out. A user with only journalist subscriptions therefore gets a one-item list.
            mutableListOf<SubscribeFilter>().apply {
                if (topicFilter.subscriptionList.isNotEmpty()) {
                    add(topicFilter)
                }
                if (programmeFilter.subscriptionList.isNotEmpty()) {
                    add(programmeFilter)
                }
                if (journalistFilter.subscriptionList.isNotEmpty()) {
                    add(journalistFilter)
                }
            }

        }
        .distinctUntilChanged()
        .asLiveData()

    /**
     * This has no distinctUntilChanged, so an equal error emitted again still reaches observers.
     */
    val error: LiveData<Throwable> = filterFlow
        .filter { it.status == Status.ERROR }
        .mapNotNull { it.error }
        .asLiveData()

    val isLoading: LiveData<Boolean> = filterFlow
        .map { it.status == Status.LOADING }
        .distinctUntilChanged()
        .asLiveData()

    val filters: LiveData<List<AlgoliaFilter>> = filterFlow
        .mapNotNull { it.data }
        .distinctUntilChanged()
        .asLiveData()


    fun addSegmentFilterItem(id: String) {
        viewModelScope.launch {
            // Starts from the list already held, or from an empty one when nothing has been set
            // yet.
            val segList = segmentFilterList.value as MutableList<String>? ?: mutableListOf()

            // An empty id clears every selection. Any other id toggles, so adding "a" twice leaves
            // the list without "a".
            if (id.isEmpty()) {
                segList.clear()
            } else {
                if (!segList.contains(id))
                    segList.add(id)
                else
                    segList.remove(id)
            }
            segmentFilterList.value = segList
        }
    }

    fun clearSegmentFilterItem() {
        viewModelScope.launch {
            // Goes through the empty-id branch of addSegmentFilterItem.
            addSegmentFilterItem("")
        }
    }

    fun fetchFilter() {
        viewModelScope.launch {
            // Each call emits to both triggers, filters first. Because both feed flatMapLatest,
            // every call restarts both fetches.
            fetchFlow.emit(Unit)
            _userInfoFlow.emit(Unit)
        }
    }
}
