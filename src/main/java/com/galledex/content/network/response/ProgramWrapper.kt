/*
 * One page of ProgramStoryResponse entries and its pager; list, entries and pager are all
 * nullable.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class ProgramWrapper(
    @SerializedName("data") val data: List<ProgramStoryResponse?>? = null,
    @SerializedName("pager") val pager: PagerResponse? = null
)
