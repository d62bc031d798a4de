/*
 * Loads the two lists used as filters: categories from a taxonomy listing and content types from
 * an entity-type listing. Each is a suspend GET whose query is fixed in the annotation, so no
 * caller arguments are needed.
 */
package com.galledex.content.network

import com.galledex.content.network.response.FilterCategoryResponse
import com.galledex.content.network.response.FilterContentTypeResponse

import retrofit2.http.GET

interface FilterService {
    @GET("api/v1/entity-list/taxonomy?_format=json&vid=category")
    suspend fun getFilterCategories(): List<FilterCategoryResponse>

    @GET("api/v1/entity-type-list?_format=json&type=node")
    suspend fun getFilterContentTypes(): List<FilterContentTypeResponse>
}
