/*
 * Wraps the two filter lookups of FilterService in cold flows that report progress as Resource
 * values. Each collection emits loading, then either the mapped Filter list on success or an error
 * carrying the caught Throwable, with null data.
 */
package com.galledex.content.repository

import com.galledex.content.mapper.toFilter
import com.galledex.content.model.Filter
import com.galledex.content.network.FilterService
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FiltersRepository(private val apiService: FilterService) {

    fun getFilterCategories(): Flow<Resource<List<Filter>>> = flow {
        try {
            emit(Resource.loading(null))
            val data = apiService.getFilterCategories()
            // Each response item is converted with toFilter, so an empty response gives a success
            // with an empty list.
            emit(Resource.success(data.map { it.toFilter() }))
        } catch (throwable: Throwable) {
            emit(Resource.error(throwable, null))
        }
    }

    fun getFilterContentTypes(): Flow<Resource<List<Filter>>> = flow {
        try {
            emit(Resource.loading(null))
            val data = apiService.getFilterContentTypes()
            emit(Resource.success(data.map { it.toFilter() }))
        } catch (throwable: Throwable) {
            emit(Resource.error(throwable, null))
        }
    }
}
