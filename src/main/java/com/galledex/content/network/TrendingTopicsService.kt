/*
 * Retrofit endpoints for trending topics, a topic name looked up by term id, and the more-topics
 * categories; each call suspends and returns a list.
 */
package com.galledex.content.network

import com.galledex.content.network.response.MoreTopicsCategoryResponse
import com.galledex.content.network.response.TopicResponse
import com.galledex.content.network.response.TrendingTopicResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface TrendingTopicsService {
    @GET("api/v1/trending-topics?_format=json")
    suspend fun getTrendingTopics(): List<TrendingTopicResponse>

    /**
     * Uses the same term path as the topic-details lookup but parses the result as TopicResponse.
     */
    @GET("api/v1/term/{id}")
    suspend fun getTopicName(@Path("id") id: String): List<TopicResponse>

    @GET("api/v1/more-topics")
    suspend fun getMoreTopics(): List<MoreTopicsCategoryResponse>
}
