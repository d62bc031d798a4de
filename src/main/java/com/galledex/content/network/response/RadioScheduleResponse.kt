/*
 * Gson models for a radio schedule payload, nested as channel listings that each hold per-day
 * entries, which in turn hold programmes. Every property is nullable and defaults to null, so
 * callers must null-check each level before reaching a programme.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class RadioScheduleResponse(
    @SerializedName("Radiolistings")
    val radioListings: List<RadioListingResponse>? = null,
) {
    data class RadioListingResponse(
        @SerializedName("channel")
        val channel: String? = null,

        @SerializedName("data")
        val data: List<DataResponse>? = null,
    ) {
        data class DataResponse(
            @SerializedName("Sch_day")
            val schDay: String? = null,

            @SerializedName("programmes")
            val programmes: List<ProgrammeResponse>? = null,
        ) {
            /**
             * SerializedName keys are matched case-sensitively, so the mixed casing such as
             * Radiolistings, Sch_day and Start_time must match the payload exactly.
             */
            data class ProgrammeResponse(
                @SerializedName("Start_time")
                val startTime: String? = null,

                @SerializedName("Duration")
                val duration: String? = null,

                @SerializedName("Title")
                val title: String? = null,

                @SerializedName("Desc")
                val desc: String? = null,

                @SerializedName("Image")
                val image: String? = null,

                @SerializedName("ViewMore")
                val viewMore: String? = null,

                @SerializedName("tid")
                val tid: String? = null,
            )
        }
    }
}
