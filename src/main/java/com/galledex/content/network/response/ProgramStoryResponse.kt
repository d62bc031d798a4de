/*
 * Gson model of one entry of ProgramWrapper's list, known by tid and uuid; every field defaults to
 * null.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class ProgramStoryResponse(
    @SerializedName("tid") val tid: String? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("image") val image: MediaResponse? = null,
    @SerializedName("title") val title: String? = null
)
