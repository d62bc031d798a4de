/*
 * Turns a list of related articles into video-details rows: an optional uppercase title row, then
 * one numbered-carousel row holding every article, both tagged with the caller's position.
 */
package com.galledex.content.model

import com.galledex.ui.main.video_details.VideoDetailsItem
import com.galledex.ui.main.video_details.VideoDetailsTitleItem
import com.galledex.ui.main.video_details.WatchNumberedCarouselItem
import java.util.Locale

class VideoNumberedCarouselComponent(
    override val id: String,
    val label: String?,
    val labelDisplay: Boolean,
    val articles: List<RelatedArticle>
) : VideoComponent {
    override fun toVideoDetailsItems(position: Int): List<VideoDetailsItem> {
        return mutableListOf<VideoDetailsItem>().also { videoDetailsItems ->
            if (labelDisplay) {
                videoDetailsItems.add(
                    VideoDetailsTitleItem(
                        label?.uppercase(Locale.ROOT),
                        position,
                        null
                    )
                )
            }

            // Empty articles add no carousel, so the result may be title-only or empty.
            if (articles.isNotEmpty()) {
                videoDetailsItems.add(WatchNumberedCarouselItem(articles, position))
            }
        }
    }
}
