/*
 * Loads bookmarked articles from the search repository by a list of uuids, one page at a time, and
 * exposes the accumulated hits together with the current text size. Each uuid list is paired with
 * a page number, and each pair starts a search; flatMapLatest cancels an older search when a new
 * pair arrives. A successful result updates the page counters and the shared hits list, then
 * signals hitsUpdateFlow, which publishes a snapshot of that list.
 */
package com.galledex.ui.main.tab.my_feed.bookmarked

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.settings.TextSizePreferences
import com.galledex.model.Event
import com.galledex.model.Resource
import com.galledex.model.Status
import com.galledex.search.repository.SearchRepository
import com.galledex.settings.model.TextSize
import search.SearchResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class BookmarkedArticleViewModel(
    searchRepo: SearchRepository,
    textSizeRepository: TextSizePreferences,
) : ViewModel() {

    private var currentPage = 0
    private var pageCount = 0

    private val uuidFlow = MutableStateFlow<List<String>>(emptyList())
    /**
     * This is a SharedFlow so that refresh can emit an unchanged list again; the StateFlow would
     * ignore an equal value.
     */
    private val uuidRefreshFlow = MutableSharedFlow<List<String>>()
    private val mergedUuidFlow = merge(uuidFlow, uuidRefreshFlow)
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val pageFlow = MutableSharedFlow<Int>()
    /**
     * Each new uuid list emits page 0, so accumulated hits restart from the first page.
     */
    private val onUuidChangedPageFlow = uuidFlow.flatMapLatest { flowOf(0) } // reset to page 0 on uuid changes
        .shareIn(viewModelScope, SharingStarted.Eagerly)
    private val mergedPageFlow = merge(pageFlow, onUuidChangedPageFlow)
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val hits = mutableListOf<SearchResult.SearchHit>()
    private var currentUuidList = listOf<String>()
    private val hitsUpdateFlow = MutableSharedFlow<Unit>()
    val hitsLiveData: LiveData<Pair<List<SearchResult.SearchHit>, TextSize>> = hitsUpdateFlow
        .flatMapLatest { flowOf(hits.toList()) }
        .combine(textSizeRepository.textSizeFlow, ::Pair)
        .asLiveData()

    private val searchResultFlow = mergedUuidFlow
        .combine(mergedPageFlow, ::Pair)
        .flatMapLatest { (uuidStrings, page) -> searchRepo.searchByUuid(uuidStrings, page) }
        .onEach {
            if (Resource.isSuccess(it)) {
                it.data?.let {
                    currentPage = it.page
                    pageCount = it.totalPages
                    // Page 0 replaces the hits and later pages append to them: 20 hits on page 0
                    // plus 20 on page 1 gives 40.
                    if (currentPage == 0) {
                        hits.clear()
                    }
                    hits.addAll(it.hits)
                }
                hitsUpdateFlow.emit(Unit)
            }
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val searchStatus: LiveData<Event<Status>> = searchResultFlow
        .map { Event(it.status) }
        .asLiveData()

    fun fetch(listUuid: List<String>) {
        viewModelScope.launch {
            // Kept so that refresh can re-emit the same list.
            currentUuidList = listUuid
            uuidFlow.emit(listUuid)
        }
    }

    fun loadMore() {
        viewModelScope.launch {
            // With totalPages 3, page 1 loads page 2, and page 2 loads nothing; with zero pages
            // nothing is emitted.
            if (currentPage < pageCount - 1) {
                pageFlow.emit(currentPage + 1)
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            uuidRefreshFlow.emit(currentUuidList)
            pageFlow.emit(0)
        }
    }
}
