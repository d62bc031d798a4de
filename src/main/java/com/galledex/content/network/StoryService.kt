/*
 * Declares suspend GET calls that load story content: articles, authors, audio details, podcast
 * episodes, minute components and reference cards. Four methods share the api/v1/data/{nid} path
 * and differ only in the model the body is parsed into. Three of those four attach the C timeout
 * values as request headers.
 */
package com.galledex.content.network

import com.galledex.content.network.C.CONNECT_TIMEOUT_KEY
import com.galledex.content.network.C.CONNECT_TIMEOUT_MILLISECOND
import com.galledex.content.network.C.READ_TIMEOUT_KEY
import com.galledex.content.network.C.READ_TIMEOUT_MILLISECOND
import com.galledex.content.network.C.WRITE_TIMEOUT_KEY
import com.galledex.content.network.C.WRITE_TIMEOUT_MILLISECOND
import com.galledex.content.network.response.ArticleResponse
import com.galledex.content.network.response.ArticleWithOffsetWrapper
import com.galledex.content.network.response.AudioDetailsResponse
import com.galledex.content.network.response.AuthorResponse
import com.galledex.content.network.response.ComponentDetailsResponse
import com.galledex.content.network.response.PodcastEpisodeWrapper
import com.galledex.content.network.response.StoryResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface StoryService {
    /**
     * Each header is built as name:value, for example "CONNECT_TIMEOUT:3000", and is sent with
     * every call to this method.
     */
    @GET("api/v1/data/{nid}?_format=json")
    @Headers(
        "${CONNECT_TIMEOUT_KEY}:$CONNECT_TIMEOUT_MILLISECOND",
        "${READ_TIMEOUT_KEY}:$READ_TIMEOUT_MILLISECOND",
        "${WRITE_TIMEOUT_KEY}:$WRITE_TIMEOUT_MILLISECOND",
    )
    suspend fun getArticle(@Path("nid") nid: String): List<ArticleResponse>

    /**
     * This differs from getArticle only in using the data-source path and sending no timeout
     * headers.
     */
    @GET("api/v1/data-source/{nid}?_format=json")
    suspend fun getArticleDataSource(@Path("nid") nid: String): List<ArticleResponse>

    /**
     * Overloads getArticle by adding an offset, which is sent as a query value. It calls the
     * related-minute path and returns a single wrapper rather than a list.
     */
    @GET("api/v1/related-minute/{nid}")
    suspend fun getArticle(
        @Path("nid") nid: String,
        @Query("offset") offset: Int,
    ): ArticleWithOffsetWrapper

    /**
     * Uses the same URL and headers as getArticle, so a given nid returns the same body, here
     * parsed as AuthorResponse items.
     */
    @GET("api/v1/data/{nid}?_format=json")
    @Headers(
        "${CONNECT_TIMEOUT_KEY}:$CONNECT_TIMEOUT_MILLISECOND",
        "${READ_TIMEOUT_KEY}:$READ_TIMEOUT_MILLISECOND",
        "${WRITE_TIMEOUT_KEY}:$WRITE_TIMEOUT_MILLISECOND",
    )
    suspend fun getAuthor(@Path("nid") nid: String): List<AuthorResponse>

    /**
     * Matches the single-argument getArticle in URL, headers and return type, so the two differ
     * only by name.
     */
    @GET("api/v1/data/{nid}?_format=json")
    @Headers(
        "${CONNECT_TIMEOUT_KEY}:$CONNECT_TIMEOUT_MILLISECOND",
        "${READ_TIMEOUT_KEY}:$READ_TIMEOUT_MILLISECOND",
        "${WRITE_TIMEOUT_KEY}:$WRITE_TIMEOUT_MILLISECOND",
    )
    suspend fun getMinuteArticle(@Path("nid") nid: String): List<ArticleResponse>

    /**
     * Uses the same data path without timeout headers, parsed as AudioDetailsResponse.
     */
    @GET("api/v1/data/{nid}?_format=json")
    suspend fun getAudioDetails(@Path("nid") nid: String): List<AudioDetailsResponse>

    /**
     * program and season are always sent, while page is left out when null.
     */
    @GET("api/v1/related-episode")
    suspend fun getEpisodeList(
        @Query("program") programId: String,
        @Query("season") seasonId: String,
        @Query("page") page: Int? = null,
    ): PodcastEpisodeWrapper

    /**
     * current_nid is omitted when nid is null. The call then matches
     * LandingService.getComponentDetails with no page or limit.
     */
    @GET("api/v2/component/{uuid}")
    suspend fun getMinuteComponentDetails(
        @Path("uuid") uuid: String,
        @Query("viewMode") viewMode: String,
        @Query("current_nid") nid: String? = null,
    ): ComponentDetailsResponse

    /**
     * Retrofit repeats the nid[] key once per list item, so ids "1" and "2" give two nid[] values.
     * An empty list sends no nid[] key at all.
     */
    @GET("api/v1/ref-card-articles")
    suspend fun getStories(@Query("nid[]") ids: List<String>): List<StoryResponse>
}
