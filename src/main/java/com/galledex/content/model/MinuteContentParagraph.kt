/*
 * Models one paragraph of minute content as a Content subtype, reusing network response types for
 * its image, gallery and video.
 */
package com.galledex.content.model

import com.galledex.content.network.response.ArticleResponse
import com.galledex.content.network.response.MediaResponse

/**
 * Every field is nullable, so any part may be absent.
 */
data class MinuteContentParagraph(
    val id: String?,
    val title: String?,
    val body: String?,
    val image: MediaResponse?,
    val mediaItems: List<ArticleResponse.HeroGalleryResponse.MediaItemResponse>?,
    val heroVideo: ArticleResponse.HeroVideoResponse?
) : Content()
