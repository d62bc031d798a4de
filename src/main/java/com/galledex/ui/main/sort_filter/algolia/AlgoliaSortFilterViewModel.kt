/*
 * Loads the filter list on demand and exposes it as three LiveData views: errors, a loading flag
 * and the filters themselves. fetchFilter pushes a signal into fetchFlow, flatMapLatest drops any
 * running repository query for a new one, and the shared stream feeds all three views. Nothing
 * loads until fetchFilter is first called.
 */
package com.galledex.ui.main.sort_filter.algolia

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galledex.model.Resource
import com.galledex.model.Status
import com.galledex.search.repository.SearchRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class AlgoliaSortFilterViewModel(private val searchRepo: SearchRepository) : ViewModel() {
    /**
     * A replay of one gives the buffer a slot, so emit does not wait for the collector.
     */
    private val fetchFlow = MutableSharedFlow<Unit>(1)

    // Each fetch request restarts the repository query; the latest result is replayed to new collectors.
    private val filterFlow: SharedFlow<Resource<List<AlgoliaFilter>>> = fetchFlow
        .flatMapLatest { searchRepo.getFilter() }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val error: LiveData<Throwable> = filterFlow
        .filter { it.status == Status.ERROR }
        .mapNotNull { it.error }
        .asLiveData()

    val isLoading: LiveData<Boolean> = filterFlow
        .map { it.status == Status.LOADING }
        .distinctUntilChanged()
        .asLiveData()

    /**
     * Results without data, such as loading or error states, are skipped, so the list keeps its
     * last value.
     */
    val filters: LiveData<List<AlgoliaFilter>> = filterFlow
        .mapNotNull { it.data }
        .distinctUntilChanged()
        .asLiveData()

    fun fetchFilter() {
        viewModelScope.launch { fetchFlow.emit(Unit) }
    }
}
