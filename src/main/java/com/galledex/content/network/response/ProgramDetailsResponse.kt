/*
 * Gson model of a program's details, here only its seasons, which stay null when the key is
 * absent.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * A program term and its seasons.
 */
data class ProgramDetailsResponse(
    @SerializedName("seasons") val seasons: List<SeasonResponse>? = null
) {
    /**
     * One season: id, type, name and episode count, each null when absent.
     */
    data class SeasonResponse(
        @SerializedName("id") val id: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("episode_count") val episodeCount: Int? = null
    )
}
