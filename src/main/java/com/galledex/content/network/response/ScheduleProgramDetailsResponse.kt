/*
 * Gson models for a TV schedule payload, where the root carries a build date and per-channel
 * listings. Each listing holds a flat list of programmes, and each programme carries its own date
 * and start time instead of being grouped under a day.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class ScheduleProgramDetailsResponse(
    @SerializedName("lastBuildDate")
    val lastBuildDate: String?,

    @SerializedName("TVlistings")
    val tvListings: List<TVListing> = emptyList(),
) {
    data class TVListing(
        @SerializedName("channel")
        val channel: String?,

        @SerializedName("programmes")
        val programmes: List<Programme> = emptyList(),
    ) {
        /**
         * Unlike the other properties, guid has no default and a non-null type, so it is the one
         * field each programme must carry.
         */
        data class Programme(
            @SerializedName("Sch_date")
            val scheduleDate: String? = null,

            @SerializedName("Start_time")
            val startTime: String? = null,

            @SerializedName("Duration")
            val duration: String? = null,

            @SerializedName("Type")
            val type: String? = null,

            @SerializedName("Title")
            val title: String? = null,

            @SerializedName("Episode")
            val episode: String? = null,

            @SerializedName("Desc")
            val description: String? = null,

            @SerializedName("GUID")
            val guid: String,

            @SerializedName("Artistes")
            val artistes: String? = null,

            @SerializedName("MASTER_REF_KEY")
            val masterRefKey: String? = null,

        )
    }
}
