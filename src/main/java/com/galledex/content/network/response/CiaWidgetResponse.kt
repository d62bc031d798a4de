/*
 * Gson model of a widget payload, where data wraps the widget id and its items. Every constructor
 * parameter has a default, so Gson can build the object empty: a missing data gives an empty
 * WidgetData, missing items an empty list, and a missing id an empty string.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * Stories a recommendation widget offers; publish_date is an ISO date with offset.
 */
data class CiaWidgetResponse(
    @SerializedName("data") val data: WidgetData = WidgetData()
) {
    /**
     * Items default to an empty list, so callers can iterate without a null check when the key is
     * absent.
     */
    data class WidgetData(
        @SerializedName("widget_id") val widgetId: String? = null,
        @SerializedName("items") val items: List<Item> = emptyList()
    ) {
        /**
         * One offered story; id falls back to an empty string and every other field to null.
         */
        data class Item(
            @SerializedName("id") val id: String = "",
            @SerializedName("title") val title: String? = null,
            @SerializedName("site_label") val siteLabel: String? = null,
            @SerializedName("site") val site: String? = null,
            @SerializedName("content_id") val contentId: String? = null,
            @SerializedName("url") val url: String? = null,
            @SerializedName("click_tracker") val clickTracker: String? = null,
            @SerializedName("image_url") val imageUrl: String? = null,
            @SerializedName("publish_date") val publishDate: String? = null,
            @SerializedName("duration") val duration: Int? = null,
            @SerializedName("categories") val categories: List<String>? = null,
            @SerializedName("type") val type: String? = null
        )
    }
}
