/*
 * Gson fills a category's name, id and url from JSON, and any of them may be null.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("url") val url: String?
)
