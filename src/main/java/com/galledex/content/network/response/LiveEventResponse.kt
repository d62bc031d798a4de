/*
 * Describes one live-event news entry keyed by nid, with created and lastupdate as Long values.
 * The share key maps to url and contents maps to content.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only nid is non-null with no default.
 */
data class LiveEventResponse(
    @SerializedName("nid")
    val nid: String,
    @SerializedName("newstitle")
    val newsTitle: String? = null,
    @SerializedName("created")
    val created: Long? = null,
    @SerializedName("lastupdate")
    val lastUpdate: Long? = null,
    @SerializedName("share")
    val url: String? = null,
    @SerializedName("contents")
    val content: String? = null,
    @SerializedName("keypoint")
    val keyPoint: Int? = null
)
