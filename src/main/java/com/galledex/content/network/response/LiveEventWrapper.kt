/*
 * Outer envelope whose optional data key holds the live-event list and count.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class LiveEventWrapper(
    @SerializedName("data")
    val data: LiveEventDataResponse? = null
)
