/*
 * Retrofit endpoints for paged podcast (audio entity) lists and program term lists; each call
 * suspends and returns a wrapper holding one page of results.
 */
package com.galledex.content.network

import com.galledex.content.network.response.PodCastWrapper
import com.galledex.content.network.response.ProgramWrapper
import retrofit2.http.GET
import retrofit2.http.Query

interface TodayEntityService {

    @GET("api/v1/entity-list?_format=json&type=audio")
    suspend fun getAllPodCasts(
        @Query("page") page: Int,
        @Query("sort[publishdate][direction]", encoded = true) sort: String
    ): PodCastWrapper

    @GET("api/v1/term-lists?_format=json")
    suspend fun getPrograms(
        @Query("page") page: Int,
        @Query("type") type: String,
        @Query("radio_station") radioStation: String?,
    ): ProgramWrapper


}
