/*
 * Holds one batch of live-event news items plus a count, and news may be absent.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class LiveEventDataResponse(
    @SerializedName("news")
    val news: List<LiveEventResponse>? = null,
    @SerializedName("count")
    val count: Int
)
