/*
 * Gson-mapped topic entry holding its ids, display name, link, landing page, tag and source, each
 * nullable because the JSON may omit it.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class MoreTopicsResponse(
    @SerializedName("tid") val tid: String?,
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("landing_page") val landingPage: String?,
    @SerializedName("tag") val tag: String?,
    @SerializedName("source") val source: String?
)
