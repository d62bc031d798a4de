/*
 * Gson model for a season entry, holding a nullable id, type and name.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class SeasonResponse (
    @SerializedName("id")
    val id: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("name")
    val name: String?,
)
