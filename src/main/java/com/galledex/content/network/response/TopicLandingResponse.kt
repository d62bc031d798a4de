/*
 * Decodes one page of a topic's articles, with its pager, and turns it into a TopicLanding for the
 * given topic and optional author.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName
import com.galledex.content.mapper.toPagingInfo
import com.galledex.content.mapper.toStory
import com.galledex.content.model.Author
import com.galledex.content.model.Topic
import com.galledex.content.model.TopicLanding

data class TopicLandingResponse(
    @SerializedName("results")
    val results: List<ArticleResponse> = emptyList(),
    @SerializedName("pager")
    val pager: PagerResponse
) {
    fun toTopicLanding(
        topic: Topic,
        author: Author? = null
    ): TopicLanding {
        val articles = results.map { response -> response.toStory() }
        return TopicLanding(
            topic,
            author,
            articles,
            pager.toPagingInfo(results.size)
        )
    }
}
