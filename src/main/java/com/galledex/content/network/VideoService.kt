/*
 * Retrofit endpoints for video content: one video's details by node id, paged video-on-demand
 * lists, a term-based details lookup and a program's latest-episode playlist.
 */
package com.galledex.content.network

import com.galledex.content.network.response.ArticleResponse
import com.galledex.content.network.response.ProgramDetailsResponse
import com.galledex.content.network.response.ProgramPlaylistResponse
import com.galledex.content.network.response.VodAllVideoResponse
import com.galledex.content.network.response.VodListingResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface VideoService {
    /**
     * Retrofit adds these as ordinary request headers on this call only.
     */
    @GET("api/v1/data/{nid}")
    @Headers(
        "CONNECT_TIMEOUT:3000",
        "READ_TIMEOUT:3000",
        "WRITE_TIMEOUT:3000"
    )
    suspend fun getVideoDetails(
        @Path("nid") nid: String,
        @Query("type") type: String,
    ): List<ArticleResponse>

    @GET("api/v1/video-on-demand/all?_format=json")
    suspend fun getVodAllVideo(
        @Query("page") page: Int,
        @Query("sort[release_date][direction]", encoded = true) sort: String
    ): VodAllVideoResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root, which drops any path
     * in the base URL, unlike the relative paths used here.
     */
    @GET("/api/v1/video-on-demand/all-vod?_format=json")
    suspend fun getVodListing(
        @Query("page") page: Int
    ): VodListingResponse

    @GET("api/v1/term/{id}")
    suspend fun getGeneralDetails(@Path("id") id: String): List<ProgramDetailsResponse>

    /**
     * A null program or season is left out of the query, and page defaults to 0 when a Kotlin
     * caller omits it.
     */
    @GET("api/v1/latest-episode-video")
    suspend fun getProgramPlaylist(
        @Query("program") program: String?,
        @Query("season") season: String?,
        @Query("page") page: Int? = 0,
    ): ProgramPlaylistResponse
}
