/*
 * Gson-mapped JSON for one media item: image and thumbnail URLs, a description and a
 * byline-and-source object.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle any key the payload omits.
 */
class MediaResponse(
    @SerializedName("media_image") val mediaImageUrl: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("thumbnail") val thumbnailUrl: String? = null,
    @SerializedName("image_byline_and_source") val imageBylineAndSource: ImageByLineSource? = null,
    @SerializedName("media_minute_image") val mediaMinuteImage: String? = null
)
