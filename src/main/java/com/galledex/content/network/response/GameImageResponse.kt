/*
 * Network form of one game image, mapped into the UI's GameImage with its id, full image and
 * thumbnail.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName
import com.galledex.ui.main.tab.games.GameImage

data class GameImageResponse (
    val id: String?,
    @SerializedName("media_image") val mediaImage: String?,
    @SerializedName("thumbnail") val thumbnail: String?
) {
    fun toGameImage(): GameImage {
        return GameImage(
            id = id,
            mediaImage = mediaImage,
            thumbnail = thumbnail
        )
    }
}
