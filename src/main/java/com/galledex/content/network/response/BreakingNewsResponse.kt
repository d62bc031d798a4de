/*
 * Describes a breaking-news banner read by Gson: a label and headline, the story it links to, a
 * disable flag, an optional schedule window and a change stamp.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class BreakingNewsResponse(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("field_label") val label: String? = null,
    @SerializedName("field_headline") val headline: String? = null,
    @SerializedName("field_link_story") val storyId: String? = null,
    @SerializedName("field_disable_breaking_news") val disable: Boolean? = null,
    @SerializedName("field_schedule_date") val scheduleDate: ScheduleDateResponse? = null,
    @SerializedName("changed") val changed: String? = null,
    @SerializedName("link_story") val linkStory: LinkStoryResponse? = null
) {

    /**
     * In the schedule window, the JSON value is the start and end_value is the end, both kept as
     * raw strings.
     */
    data class ScheduleDateResponse(
        @SerializedName("value") val start: String? = null,
        @SerializedName("end_value") val end: String? = null,
    )

    data class LinkStoryResponse(
        @SerializedName("bundle") val bundle: String? = null,
        @SerializedName("uid") val start: String? = null
    )
}
