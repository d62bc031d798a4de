/*
 * Runs a paged search of the feed for followed subscriptions. Three inputs (the subscription list,
 * the page and the sort/filter) are combined, and each change restarts the repository search,
 * cancelling the one still running. The shared result stream keeps its latest value and feeds
 * three LiveData outputs: a loading flag, successful data paired with the text size, and errors.
 * No search runs until search() has emitted a subscription list, because combine waits for every
 * source.
 */
package com.galledex.ui.main.tab.my_feed.following

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galledex.di.App
import com.galledex.model.Resource
import com.galledex.model.Status
import com.galledex.search.repository.SearchRepository
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilter
import app.settings.TextSizePreferences
import app.user.Subscription
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class FollowingViewModel(
    private val searchRepo: SearchRepository,
    textSizeRepository: TextSizePreferences,
    @App private val sharedPreferences: SharedPreferences
) : ViewModel() {

    /**
     * Has no replay, so an emission only reaches the combine collector, which shareIn starts
     * eagerly.
     */
    private val subscriptionFlow = MutableSharedFlow<List<Subscription>>()
    private val pageFlow = MutableStateFlow(0)
    /**
     * Is the same object that sortFilterFlow holds. updateFilterWithSubscription changes it in
     * place, and applySortFilter replaces it.
     */
    private var _algoliaSortFilter = AlgoliaSortFilter()
    private val sortFilterFlow = MutableStateFlow(_algoliaSortFilter)

    private val searchResultFlow = combine(
        subscriptionFlow, pageFlow, sortFilterFlow
    ) { first, second, third ->
        Triple(first, second, third)
    }.flatMapLatest { (first, second, third) ->
        // Without a subscription filter, search across all followed subscriptions
        val subscriptionList = if (third.subscribeFilter.isEmpty()) first.map { it.uuid!! } else third.subscribeFilter.map { it }
        // Only non-empty lists are saved, joined with commas: ["a","b"] is stored as "a,b".
        if (subscriptionList.isNotEmpty()){
            saveFollowingUuidList(subscriptionList)
        }
        searchRepo.searchMyFeedByFollowing(subscriptionList, second, third)
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Emits only when the loading state flips, not on every result.
     */
    private val isLoading = searchResultFlow.map { it.status == Status.LOADING }.distinctUntilChanged().asLiveData()

    /**
     * A text-size change re-emits the latest result with the new size. Results that are not
     * successes, or that have null data, are dropped.
     */
    private val searchResult = searchResultFlow.combine(textSizeRepository.getTextSizeFlow()) { first, second -> Pair(first, second) }
        .filter { Resource.isSuccess(it.first) }.mapNotNull {
            val data = it.first.data
            data?.let { searchResult -> Pair(searchResult, it.second) }
        }.asLiveData()


    private val error = searchResultFlow.mapNotNull {
        it.error
    }.asLiveData()

    @SuppressLint("ApplySharedPref")
    private fun saveFollowingUuidList(list: List<String>) {
        sharedPreferences.edit().putString("following_uuid_list", list.joinToString(",")).commit()
    }

    fun search(subscriptionList: List<Subscription>) {
        viewModelScope.launch {
            subscriptionFlow.emit(subscriptionList)
        }
    }

    fun updateFilterWithSubscription(subscriptions: List<Subscription>){
        viewModelScope.launch {
            val filter = subscriptions.map { it.uuid }
            // Keeps only filter uuids that still belong to a given subscription: a filter of [a,c]
            // with subscriptions [a,b] becomes [a].
            _algoliaSortFilter.subscribeFilter = _algoliaSortFilter.subscribeFilter.filter { filter.contains(it) }
            sortFilterFlow.emit(_algoliaSortFilter)
            pageFlow.emit(0)
        }
    }

    fun applySortFilter(algoliaSortFilter: AlgoliaSortFilter) {
        viewModelScope.launch {
            _algoliaSortFilter = algoliaSortFilter
            sortFilterFlow.emit(algoliaSortFilter)
            pageFlow.emit(0)
        }
    }

    /**
     * Searches again with the current subscriptions and filter.
     */
    fun changePage(page: Int) {
        viewModelScope.launch {
            pageFlow.emit(page)
        }
    }

    fun getSearchResult() = searchResult
    fun isLoading() = isLoading
    fun getError() = error
    /**
     * Returns the live instance, which updateFilterWithSubscription may later change.
     */
    fun getAlgoliaSortFilter() = _algoliaSortFilter

}
