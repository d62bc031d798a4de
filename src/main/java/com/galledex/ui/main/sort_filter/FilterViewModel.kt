/*
 * Loads filter content types and categories from the repository whenever fetchData is called, and
 * exposes them as LiveData along with a combined loading status. A replaying shared flow of Unit
 * acts as the trigger. Each emission restarts both repository flows through flatMapLatest, which
 * drops any earlier collection. Nothing loads until fetchData has been called at least once.
 */
package com.galledex.ui.main.sort_filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galledex.content.model.Filter
import com.galledex.content.repository.FiltersRepository
import com.galledex.model.Resource
import com.galledex.model.Status
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

open class FilterViewModel(
    private val filtersRepository: FiltersRepository) : ViewModel() {
    /**
     * With replay = 1, a fetch emitted before anything observes the LiveData is still delivered
     * when the lazy sharing starts.
     */
    private val fetchFlow = MutableSharedFlow<Unit>(replay = 1)

    private val contentTypesFlow: SharedFlow<Resource<List<Filter>>> = fetchFlow
        .flatMapLatest {
            filtersRepository.getFilterContentTypes()
        }.shareIn(viewModelScope, SharingStarted.Lazily, 1)
    val contentTypes: LiveData<List<Filter>> =
        contentTypesFlow.map {
            // Resources that carry no data are removed by filterNotNull, so the LiveData keeps its
            // last list.
            it.data
        }.filterNotNull().asLiveData()

    private val categoriesFlow: SharedFlow<Resource<List<Filter>>> = fetchFlow
        .flatMapLatest {
            filtersRepository.getFilterCategories()
        }.shareIn(viewModelScope, SharingStarted.Lazily, 1)
    val categories: LiveData<List<Filter>> =
        categoriesFlow.map {
            it.data
        }.filterNotNull().asLiveData()

    val loadingStatus: LiveData<Status> =
        contentTypesFlow.combine(categoriesFlow) { contentTypes, categories ->
            when {
                // LOADING wins over any other state. For example, content types successful and
                // categories failed gives ERROR.
                Resource.isLoading(contentTypes) || Resource.isLoading(categories) -> Status.LOADING
                Resource.isSuccess(contentTypes) && Resource.isSuccess(categories) -> Status.SUCCESS
                else -> Status.ERROR
            }
        }.asLiveData()

    fun fetchData() {
        viewModelScope.launch {
            fetchFlow.emit(Unit)
        }
    }
}
