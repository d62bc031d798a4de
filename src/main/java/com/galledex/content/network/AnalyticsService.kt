/*
 * Describes three suspend GET calls that share one URL template of two caller-supplied path
 * segments. They differ only in the query parameters they send and the response type they parse.
 * The companion's constants name the path placeholders and query keys, so the annotations and
 * their arguments stay in step.
 */
package com.galledex.content.network

import com.galledex.content.model.analytics.ArticleAnalyticsResponse
import com.galledex.content.model.analytics.PageAnalyticsResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AnalyticsService {
    companion object {
        const val URL_PATH_ENDPOINT = "endpoint"
        const val URL_PATH_ENDPOINT_2 = "endpoint_2"

        const val QUERY_PARAM_PROPERTY = "property"
        const val QUERY_PARAM_ID = "id"
        const val QUERY_PARAM_PATH = "path"
        const val QUERY_PARAM_SITE = "site"
        const val QUERY_PARAM_SITELANG = "sitelang"
        const val QUERY_DOC_TYPE = "doctype"
        const val MOBILE_TYPE = "platform"
        const val UUID = "uuid"
    }

    /**
     * Both segments use encoded = true, so a slash inside an argument stays a path separator and
     * is not escaped. For example, endpoint "a/b" with endpoint2 "c" gives the path a/b/c. Every
     * query argument is non-null, so all six keys are always sent.
     */
    @GET("{$URL_PATH_ENDPOINT}/{$URL_PATH_ENDPOINT_2}")
    suspend fun getArticleAnalytics(
        @Path(value = URL_PATH_ENDPOINT, encoded = true) endpoint: String,
        @Path(value = URL_PATH_ENDPOINT_2, encoded = true) endpoint2: String,
        @Query(value = QUERY_PARAM_ID) id: Int,
        @Query(value = QUERY_PARAM_SITELANG) sitelang: String,
        @Query(value = QUERY_PARAM_PATH) path: String,
        @Query(value = QUERY_PARAM_SITE) site: String,
        @Query(value = MOBILE_TYPE) platform: String,
        @Query(value = QUERY_DOC_TYPE) doctype: String,
    ): ArticleAnalyticsResponse

    /**
     * This uses the same URL as getArticleAnalytics, but it sends property and uuid in place of id
     * and doctype and parses a PageAnalyticsResponse.
     */
    @GET("{$URL_PATH_ENDPOINT}/{$URL_PATH_ENDPOINT_2}")
    suspend fun getPageAnalytics(
        @Path(value = URL_PATH_ENDPOINT, encoded = true) endpoint: String,
        @Path(value = URL_PATH_ENDPOINT_2, encoded = true) endpoint2: String,
        @Query(value = QUERY_PARAM_SITELANG) sitelang: String,
        @Query(value = QUERY_PARAM_PATH) path: String,
        @Query(value = QUERY_PARAM_PROPERTY) property: String,
        @Query(value = MOBILE_TYPE) platform: String,
        @Query(value = UUID) uuid: String,
        @Query(value = QUERY_PARAM_SITE) site: String,
    ): PageAnalyticsResponse

    /**
     * This works like getPageAnalytics, except that a Long id replaces uuid, so the same response
     * type can come back for either request shape.
     */
    @GET("{$URL_PATH_ENDPOINT}/{$URL_PATH_ENDPOINT_2}")
    suspend fun getLiveStreamLandingAnalyticsService(
        @Path(value = URL_PATH_ENDPOINT, encoded = true) endpoint: String,
        @Path(value = URL_PATH_ENDPOINT_2, encoded = true) endpoint2: String,
        @Query(value = QUERY_PARAM_SITELANG) sitelang: String,
        @Query(value = QUERY_PARAM_PATH) path: String,
        @Query(value = QUERY_PARAM_ID) id: Long,
        @Query(value = QUERY_PARAM_PROPERTY) property: String,
        @Query(value = QUERY_PARAM_SITE) site: String,
        @Query(value = MOBILE_TYPE) platform: String,
    ): PageAnalyticsResponse
}
