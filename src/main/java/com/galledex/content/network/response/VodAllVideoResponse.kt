/*
 * Reads the results key, not data, plus the pager; both are nullable.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class VodAllVideoResponse(
    @SerializedName("results") val results: List<VodAllVideoDetail>? = null,
    @SerializedName("pager") val pager: PagerResponse? = null
)
