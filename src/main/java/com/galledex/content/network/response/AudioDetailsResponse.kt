package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * An audio story as api/v1/data/{nid} gives it.
 */
data class AudioDetailsResponse(
    @SerializedName("nid") val nid: String? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("audio_info") val audioInfo: AudioInfoResponse? = null,
    @SerializedName("program_info") val programInfo: ProgramInfoResponse? = null
)
