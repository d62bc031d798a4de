/*
 * Gson model of one filter category, an id and a name.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class FilterCategoryResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
