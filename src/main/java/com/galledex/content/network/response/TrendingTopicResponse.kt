/*
 * Gson model of a trending topic; id is read from the tid key, and only id and source are
 * non-null. name is the one reassignable property, and landing_page and tag default to null.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class TrendingTopicResponse(
    @SerializedName("tid")
    val id: String,
    @SerializedName("name")
    var name: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("landing_page")
    val landingPage: String? = null,
    @SerializedName("tag")
    val tag: String? = null,
    @SerializedName("source")
    val source: String
)
