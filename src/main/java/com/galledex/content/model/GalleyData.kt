/*
 * Holds one gallery item parsed by Gson, whose SerializedName annotations map snake_case JSON keys
 * onto these fields. Every field is nullable, so a missing key leaves it null.
 */
package com.galledex.content.model

import com.google.gson.annotations.SerializedName
import com.galledex.content.network.response.ImageByLineSource

data class GalleyData(
    @SerializedName("media_image")
    val mediaImage: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image_byline_and_source")
    val imageBylineAndSource: ImageByLineSource? = null,
)
