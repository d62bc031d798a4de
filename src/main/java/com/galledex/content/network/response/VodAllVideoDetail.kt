/*
 * Gson model of one video in an all-videos listing: ids, title, category, url, type and image.
 * Duration and release_date arrive as strings, and every field defaults to null.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class VodAllVideoDetail(
    @SerializedName("nid") val nid: String? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("image") val image: MediaResponse? = null
)
