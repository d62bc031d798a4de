/*
 * Gson shape of one page of articles: its starting offset, the total count, and the list under
 * "data".
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

class ArticleWithOffsetResponse(
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("total_count")
    val totalCount: Int = 0,
    @SerializedName("data")
    val article: List<ArticleResponse>
)
