/*
 * Gson model of one listing entry, known by tid and uuid, with name, url, image, type and
 * landing_page; every field defaults to null.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class VodListingDetail(
    @SerializedName("tid") val tid: String? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("image") val image: MediaResponse? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("landing_page") val landingPage: String? = null
)
