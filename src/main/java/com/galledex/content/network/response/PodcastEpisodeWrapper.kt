/*
 * Same shape as PodCastWrapper: a nullable list of nullable PodCastResponse entries plus a
 * nullable pager.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class PodcastEpisodeWrapper(
    @SerializedName("data") val data: List<PodCastResponse?>? = null,
    @SerializedName("pager") val pager: PagerResponse? = null
)
