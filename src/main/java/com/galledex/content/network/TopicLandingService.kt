/*
 * Retrofit endpoints behind the landing screens: paged entity lists filtered by topic, author,
 * category or programme, plus a minute list and detail lookups for authors, topics and minutes.
 * Every list call takes a page number and returns a TopicLandingResponse, while each detail call
 * puts an id into the path and returns a list.
 */
package com.galledex.content.network

import com.galledex.content.network.response.AuthorResponse
import com.galledex.content.network.response.TopicDetailsResponse
import com.galledex.content.network.response.TopicLandingResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TopicLandingService {

    @GET("api/v1/entity-minute-list?_format=json")
    suspend fun getMinuteLanding(@Query("page") page: Int): TopicLandingResponse

    /**
     * The four entity-list calls share one endpoint and differ only in which query key carries the
     * filter. Type, category and sort are sent unencoded, so callers must pass values that are
     * already safe in a URL. A null type or category is left out of the request.
     */
    @GET("api/v1/entity-list?_format=json")
    suspend fun getTopicLanding(
        @Query("page") page: Int,
        @Query("topic") id: String,
        @Query("type", encoded = true) type: String?,
        @Query("category", encoded = true) category: String?,
        @Query("sort[publishdate][direction]", encoded = true) sort: String
    ): TopicLandingResponse

    @GET("api/v1/entity-list?_format=json")
    suspend fun getAuthorTopicLanding(
        @Query("page") page: Int,
        @Query("author") id: String,
        @Query("type", encoded = true) type: String?,
        @Query("category", encoded = true) category: String?,
        @Query("sort[publishdate][direction]", encoded = true) sort: String
    ): TopicLandingResponse

    @GET("api/v1/entity-list?_format=json")
    suspend fun getCategoryLanding(
        @Query("page") page: Int,
        @Query("category", encoded = true) category: String?,
        @Query("type", encoded = true) type: String?,
        @Query("sort[publishdate][direction]", encoded = true) sort: String
    ): TopicLandingResponse

    @GET("api/v1/data/{id}?_format=json")
    suspend fun getAuthorDetails(@Path("id") id: String): List<AuthorResponse>

    @GET("api/v1/entity-list?_format=json")
    suspend fun getVideoProgramTopicLanding(
        @Query("page") page: Int,
        @Query("programme") id: String,
        @Query("type", encoded = true) type: String?,
        @Query("category", encoded = true) category: String?,
        @Query("sort[publishdate][direction]", encoded = true) sort: String
    ): TopicLandingResponse

    /**
     * Both this term lookup and the data lookup below parse into TopicDetailsResponse, but unlike
     * the author lookup they send no _format=json.
     */
    @GET("api/v1/term/{id}")
    suspend fun getTopicDetails(@Path("id") id: String): List<TopicDetailsResponse>

    @GET("api/v1/data/{id}")
    suspend fun getMinuteDetails(@Path("id") id: String): List<TopicDetailsResponse>
}
