/*
 * Fetches the breaking-news list from a fixed relative path, suspending until the parsed list
 * arrives.
 */
package com.galledex.content.network

import com.galledex.content.network.response.BreakingNewsResponse

import retrofit2.http.GET

interface BreakingNewsService {
    @GET("api/v2/breaking-news?_format=json")
    suspend fun getBreakingNews(): List<BreakingNewsResponse>
}
