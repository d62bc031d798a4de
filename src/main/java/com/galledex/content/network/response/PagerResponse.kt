package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * The pager of a listing page. Every parameter has a default, so Gson uses the no-arg constructor
 * and a missing key keeps 0.
 */
data class PagerResponse(
    @SerializedName("current_page") val page: Int = 0,
    @SerializedName("items_per_page") val itemsPerPage: Int = 0,
    @SerializedName("total_items") val totalItems: Int = 0,
    @SerializedName("total_pages") val pagesCount: Int = 0
)
