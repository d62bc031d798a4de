/*
 * Gson model of one topic's details; every field is a nullable string defaulting to null, so a
 * missing JSON key leaves that field null.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class TopicDetailsResponse(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("tid")
    val tid: String? = null,
    @SerializedName("nid")
    val nid: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("landing_page")
    val landingPage: String? = null,
    @SerializedName("url")
    val url: String? = null
)
