/*
 * Turns a keyword, a page number and a sort/filter choice into search requests, then pairs each
 * result with the selected edition's top stories and the text size. The three inputs are combined
 * and passed to SearchRepository.search through flatMapLatest, so a newer input cancels a pending
 * search. The shared result feeds the loading, result and error LiveData.
 */
package com.galledex.ui.main.search.search_result

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galledex.content.db.dao.ComponentDao
import com.galledex.content.mapper.toStory
import com.galledex.content.model.Story
import com.galledex.model.Status
import com.galledex.search.repository.SearchRepository
import com.galledex.settings.model.TextSize
import com.galledex.settings.repository.EditionRepository
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import search.SearchResult
import app.settings.TextSizePreferences

class SearchResultViewModel(
    private val searchRepo: SearchRepository,
    private val componentDao: ComponentDao,
    editionRepository: EditionRepository,
    textSizeRepository: TextSizePreferences,
) : ViewModel() {

    /**
     * Has no initial value, so the combine below runs no search until search sends a keyword; the
     * page and filter flows start with values.
     */
    private val keywordFlow = MutableSharedFlow<String>()
    /**
     * A StateFlow ignores a value equal to its current one, so emitting the current page again
     * starts no new search.
     */
    private val pageFlow = MutableStateFlow(0)

    private var _algoliaSortFilter = AlgoliaSortFilter()
    private val sortFilterFlow = MutableStateFlow(algoliaSortFilter)

    val algoliaSortFilter: AlgoliaSortFilter
        get() = _algoliaSortFilter

    /**
     * Switches to the top stories of each newly selected edition and uses only the first
     * component's stories; no components gives an empty list.
     */
    private val topStoriesFlow: SharedFlow<List<Story>> = editionRepository.getSelectedEditionFlow()
        .filterNotNull()
        .flatMapLatest { componentDao.getTopStoriesPrimaryComponent(it) }
        .map { components ->
            if (components.isEmpty()) {
                emptyList()
            } else {
                components[0].sortedStories.map { edition -> edition.toStory() }
            }
        }.shareIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            replay = 1
        )

    private val searchResultFlow = combine(
        keywordFlow, pageFlow, sortFilterFlow
    ) { keyword: String,
        page: Int,
        filter: AlgoliaSortFilter ->
        Triple(keyword, page, filter)
    }.flatMapLatest { triple -> searchRepo.search(triple.first, triple.second, triple.third) }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            replay = 1
        )

    val isLoading: LiveData<Boolean> = searchResultFlow
        .map { it.status == Status.LOADING }
        .distinctUntilChanged()
        .asLiveData()

    /**
     * Results without data, such as loading or error states, are skipped, so the last data stays.
     * A change in top stories or text size re-emits, but only after all three sources have
     * produced a value.
     */
    val searchResult: LiveData<Triple<SearchResult, List<Story>, TextSize>> = combine(
        searchResultFlow
            .mapNotNull { it.data },
        topStoriesFlow,
        textSizeRepository.textSizeFlow
    ) { searchResult, topStories, textSize ->
        Triple(searchResult, topStories, textSize)
    }.distinctUntilChanged()
        .asLiveData()

    /**
     * Unlike isLoading, repeated errors are not dropped.
     */
    val error: LiveData<Throwable> = searchResultFlow
        .mapNotNull { it.error }
        .asLiveData()

    fun applySortFilter(algoliaSortFilter: AlgoliaSortFilter) {
        viewModelScope.launch {
            _algoliaSortFilter = algoliaSortFilter
            // Emitting the filter starts a search with the old page; the page reset then replaces
            // it, since flatMapLatest cancels the earlier search.
            sortFilterFlow.emit(algoliaSortFilter)
            pageFlow.emit(0)
        }
    }

    fun changePage(page: Int) {
        viewModelScope.launch {
            pageFlow.emit(page)
        }
    }

    /**
     * The keyword last searched. A new keyword starts again from the first page; the same keyword
     * (a refresh, or the view created again) keeps the current page.
     */
    private var lastKeyword: String? = null

    fun search(keyword: String) {
        viewModelScope.launch {
            keywordFlow.emit(keyword)
            // The keyword is emitted first, so a new keyword briefly searches the old page before
            // page 0 replaces it.
            if (keyword != lastKeyword) pageFlow.emit(0)
            lastKeyword = keyword
        }
    }
}
