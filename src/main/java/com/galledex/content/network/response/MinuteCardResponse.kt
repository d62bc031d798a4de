/*
 * Turns one page of article results into the minute-card landing model by mapping each article to
 * a story and the pager to paging info.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName
import com.galledex.content.mapper.toPagingInfo
import com.galledex.content.mapper.toStory
import com.galledex.ui.main.tab.minute.MinuteCardLanding

data class MinuteCardResponse(
    @SerializedName("results") val results: List<ArticleResponse> = emptyList(),
    @SerializedName("pager") val pager: PagerResponse
) {

    /**
     * The current page's result count goes to the paging info, so 10 articles pass 10.
     */
    fun toMinuteCardLanding() = MinuteCardLanding(
        results.map { it.toStory() },
        pager.toPagingInfo(results.size)
    )

}
