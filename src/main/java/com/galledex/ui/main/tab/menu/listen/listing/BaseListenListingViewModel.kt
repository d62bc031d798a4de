/*
 * Base view model for a paged listing fed by two sources: a default "today" source and a keyword
 * search source. Subclasses supply both source flows, and each is shared lazily with its last
 * result replayed. fetch, reset and search publish page numbers and keywords to replayed flows,
 * and dataFlow picks which source's results reach data.
 */
package com.galledex.ui.main.tab.menu.listen.listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.galledex.content.model.PagingInfo
import com.galledex.model.Event
import com.galledex.model.Resource
import com.galledex.model.Status
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

abstract class BaseListenListingViewModel<DATA> : ViewModel() {

    enum class DataFlow {
        TODAY,
        ALGOLIA
    }

    abstract fun todayDataFlow(): Flow<Resource<Pair<PagingInfo, List<DATA>>>>
    abstract fun algoliaDataFlow(): Flow<Resource<Pair<PagingInfo, List<DATA>>>>

    val dataFlow = MutableStateFlow(DataFlow.TODAY)
    /**
     * A replay of one lets a collector that subscribes late still receive the latest requested
     * page.
     */
    val pageFlow = MutableSharedFlow<Int>(replay = 1)
    val keywordFlow = MutableSharedFlow<String>(replay = 1)

    fun fetch(page: Int = 0) {
        // Stored before the emission is launched, so currentPage shows the new page as soon as
        // fetch returns.
        this.page = page

        viewModelScope.launch {
            pageFlow.emit(page)
        }
    }

    fun reset() {
        viewModelScope.launch {
            dataFlow.value = DataFlow.TODAY
            fetch()
        }
    }

    fun search(keyword: String) {
        viewModelScope.launch {
            // The source is switched before the keyword and page are emitted, so search results
            // for the new query already pass data's filter.
            dataFlow.value = DataFlow.ALGOLIA
            keywordFlow.emit(keyword)
            fetch()
        }
    }

    /**
     * Upstream collection starts only with the first subscriber, then keeps running in
     * viewModelScope.
     */
    private val todayFlow: SharedFlow<Resource<Pair<PagingInfo, List<DATA>>>> by lazy {
        todayDataFlow().shareIn(
            viewModelScope,
            SharingStarted.Lazily,
            1
        )
    }

    private val algoliaFlow: SharedFlow<Resource<Pair<PagingInfo, List<DATA>>>> by lazy {
        algoliaDataFlow().shareIn(
            viewModelScope,
            SharingStarted.Lazily,
            1
        )
    }

    /**
     * Status comes from both sources whichever is selected; cancellations are not reported as
     * errors.
     */
    val status: LiveData<Status> = merge(todayFlow, algoliaFlow)
        .onEach { if (it.error != null && it.error !is CancellationException) _error.value = it.error }
        .map { it.status }
        .asLiveData()

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Event<Throwable>> = _error.map { Event(it) }

    /**
     * The selection is checked when each result arrives, so results from the inactive source are
     * dropped, and results without data are skipped.
     */
    val data: LiveData<Pair<PagingInfo, List<DATA>>> = merge(
        todayFlow.filter { dataFlow.value == DataFlow.TODAY },
        algoliaFlow.filter { dataFlow.value == DataFlow.ALGOLIA }
    ).mapNotNull { it.data }
        .asLiveData()

    private var page: Int = 0

    val currentPage: Int
        get() = page
}
