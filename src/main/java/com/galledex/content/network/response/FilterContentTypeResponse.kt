/*
 * Holds one content-type filter entry, an id and title, read by Gson.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class FilterContentTypeResponse (
    @SerializedName("id") val id:String,
    @SerializedName("title") val title:String
)
