/*
 * Exposes trending topics and search suggestions to the UI as LiveData, driven by two replaying
 * shared flows that act as triggers. fetchTrendingTopics and showSuggestions only push a value
 * into a trigger; flatMapLatest then runs the matching repository work and cancels any run still
 * in progress. Suggestion results are shared once, so the data stream and the error stream come
 * from a single repository call per keyword.
 */
package com.galledex.ui.main.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galledex.content.model.Topic
import com.galledex.content.repository.TrendingTopicsRepository
import com.galledex.model.Event
import com.galledex.model.Resource
import com.galledex.search.repository.SearchRepository
import search.SearchSuggestion
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class SearchViewModel(
    val trendingTopicsRepo: TrendingTopicsRepository,
    val searchRepo: SearchRepository
) : ViewModel() {
    /*
        Trending topics
     */
    val trendingTopics: LiveData<List<Topic>> = trendingTopicsRepo.getTrendingTopics()
        .distinctUntilChanged()
        .filterNotNull()
        .asLiveData()
    /**
     * Replay of 1 keeps the last fetch request, so a request made before trendingTopicsError is
     * observed still runs once it is observed.
     */
    private val fetchFlow = MutableSharedFlow<Unit>(1)
    /**
     * A newer fetch request cancels the running one; only resources with an error set pass
     * mapNotNull, so loading and success states never reach observers.
     */
    val trendingTopicsError: LiveData<Throwable> = fetchFlow.flatMapLatest {
        flow<Resource<Unit>> {
            emit(Resource.loading(null))
            try {
                trendingTopicsRepo.fetchTrendingTopics()
                emit(Resource.success(null))
            } catch (e: Throwable) {
                emit(Resource.error(e, null))
            }
        }
    }.mapNotNull { it.error }.asLiveData()

    /*
        Suggestions
     */
    private val keywordFlow = MutableSharedFlow<String>(1)
    val suggestionsResourceFlow = keywordFlow.flatMapLatest {
        flow {
            // Keywords of two characters or fewer, such as "ab", give an empty list at once; "abc"
            // waits 300 ms first, and a newer keyword arriving during that wait cancels the query.
            if (it.length <= 2) {
                emit(Resource.success(emptyList<SearchSuggestion>()))
            } else {
                delay(300)
                emit(searchRepo.getSuggestion(it))
            }
        }
    }.shareIn(viewModelScope, SharingStarted.Lazily, 1)
    val suggestions = suggestionsResourceFlow.mapNotNull { it.data }.asLiveData()
    /**
     * Wrapping each error in Event lets observers tell one emission apart from another.
     */
    val suggestionsError: LiveData<Event<Throwable>> =
        suggestionsResourceFlow.mapNotNull { it.error?.let { e -> Event(e) } }
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)
            .asLiveData()

    /*
        Functions
     */

    fun fetchTrendingTopics() {
        // emit is a suspend function, so it runs in a coroutine.
        viewModelScope.launch {
            fetchFlow.emit(Unit)
        }
    }

    fun showSuggestions(keyword: String) {
        viewModelScope.launch {
            keywordFlow.emit(keyword)
        }
    }
}
