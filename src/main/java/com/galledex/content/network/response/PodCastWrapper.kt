/*
 * Gson model of one page of podcast episodes and its pager; data, its entries and pager may each
 * be null.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class PodCastWrapper(
    @SerializedName("data") val data: List<PodCastResponse?>? = null,
    @SerializedName("pager") val pager: PagerResponse? = null
)
