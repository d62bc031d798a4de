/*
 * Gson model of a listed topic, given as a name, id and link, each of which may be null.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class TopicsResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("link")
    val link: String?
)
