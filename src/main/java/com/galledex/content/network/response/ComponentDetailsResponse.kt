package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * One component's details; which fields are filled depends on the component type (stories in data,
 * html for interactive and hero video, widget_id for CIA widgets, the sub_ fields for
 * subscriptions). exclude_dedupe is 1 when the stories are kept even if shown elsewhere.
 */
data class ComponentDetailsResponse(
    @SerializedName("result") val result: Result = Result()
) {
    data class Result(
        @SerializedName("data") val data: List<StoryResponse> = emptyList(),
        @SerializedName("uuid") val uuid: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("label") val label: String? = null,
        @SerializedName("body") val body: String? = null,
        @SerializedName("html") val html: String? = null,
        @SerializedName("image") val image: String? = null,
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("widget_id") val widgetId: String? = null,
        @SerializedName("view_more_title") val viewMoreTitle: String? = null,
        @SerializedName("view_more_url") val viewMoreUrl: String? = null,
        @SerializedName("view_more_url_field_id") val viewMoreUrlFieldId: String? = null,
        @SerializedName("view_more_url_field_type") val viewMoreUrlFieldType: String? = null,
        @SerializedName("field_count") val fieldCount: Int? = null,
        @SerializedName("field_offset") val fieldOffset: Int? = null,
        @SerializedName("exclude_dedupe") val excludeDedupe: Int? = null,
        @SerializedName("subscription_type") val subscriptionType: String? = null,
        @SerializedName("sub_description") val subDescription: String? = null,
        @SerializedName("placeholder") val placeHolder: String? = null,
        @SerializedName("attachment") val attachment: String? = null,
        @SerializedName("24lb_token") val liveBlogToken: String? = null
    )
}
