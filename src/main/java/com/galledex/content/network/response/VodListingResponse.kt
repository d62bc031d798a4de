/*
 * One page of VodListingDetail entries under results, plus a pager; both are nullable.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class VodListingResponse(
    @SerializedName("results") val results: List<VodListingDetail>? = null,
    @SerializedName("pager") val pager: PagerResponse? = null
)
