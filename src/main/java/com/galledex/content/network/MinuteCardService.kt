/*
 * Fetches one page of minute cards. node defaults to null, which Retrofit omits, so the query then
 * carries only _format and page.
 */
package com.galledex.content.network

import com.galledex.content.network.response.MinuteCardResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface MinuteCardService {
    @GET("api/v1/minute-article?_format=json")
    suspend fun getMinuteCard(@Query("page") page: Int, @Query("node") node: String? = null): MinuteCardResponse
}
