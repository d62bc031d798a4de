/*
 * Reads live-event entries for one source, passing a token as a request header, the source as a
 * path segment and a row limit. Both calls parse a LiveEventWrapper.
 */
package com.galledex.content.network

import com.galledex.content.network.response.LiveEventWrapper

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveEventService {
    @GET("v1/update_server/event/{source}/news/")
    suspend fun getEvents(
        @Header("token") token: String,
        @Path("source") source: String,
        @Query("limit") limit: Int,
    ): LiveEventWrapper

    /**
     * This matches getEvents except that the template pins keypoint_news=1. Retrofit appends limit
     * after it, giving for example ?keypoint_news=1&limit=10.
     */
    @GET("v1/update_server/event/{source}/news/?keypoint_news=1")
    suspend fun getKeyPoints(
        @Header("token") token: String,
        @Path("source") source: String,
        @Query("limit") limit: Int,
    ): LiveEventWrapper
}
