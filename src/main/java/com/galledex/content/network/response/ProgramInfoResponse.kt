/*
 * Gson model of the program_info object in audio and podcast responses: id, description, image and
 * name, all nullable.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class ProgramInfoResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image") val image: MediaResponse? = null,
    @SerializedName("name") val name: String? = null
)
