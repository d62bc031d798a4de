package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * One podcast episode of an entity list, in the article shape with its audio and program info.
 */
data class PodCastResponse(
    @SerializedName("nid") val nid: String? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("image") val image: MediaResponse? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("publishdate") val publishDate: String? = null,
    @SerializedName("audio_info") val audioInfo: AudioInfoResponse? = null,
    @SerializedName("program_info") val programInfo: ProgramInfoResponse? = null
)
