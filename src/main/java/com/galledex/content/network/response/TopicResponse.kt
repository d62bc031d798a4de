/*
 * Gson model of one topic that binds the tid, type, show_name and uuid keys to non-null string
 * properties.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class TopicResponse(
    @SerializedName("tid")
    val tid: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("show_name")
    val showName: String,
    @SerializedName("uuid")
    val uuid: String
)
