/*
 * Gson model of a widget tracking call's result; success defaults false.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class CiaWidgetTrackResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("status") val status: Int? = null
)
