/*
 * One notification category from the taxonomy endpoint, with its id read from tid.
 */
package com.galledex.settings.network.response

import com.google.gson.annotations.SerializedName

data class NotificationCategoryResponse(
    @SerializedName("tid")
    val id: String,
    @SerializedName("name")
    val name: String?
)
