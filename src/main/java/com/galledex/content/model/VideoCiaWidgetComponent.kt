package com.galledex.content.model

import com.galledex.ui.main.video_details.VideoDetailsItem
import com.galledex.ui.main.video_details.VideoDetailsLabel
import com.galledex.ui.main.video_details.VideoDetailsPrimaryTopStories

data class VideoCiaWidgetComponent(
    override val id: String,
    val label: String?,
    val labelDisplay: Boolean,
    val articles: List<RelatedArticle>
) : VideoComponent {
    override fun toVideoDetailsItems(position: Int): List<VideoDetailsItem> {
        return arrayListOf<VideoDetailsItem>().apply {
            // The first article becomes the primary story and the rest form the list. With no
            // articles there is no row.
            val primaryTopStories = articles.firstOrNull() ?: return@apply
            val topStories = articles.drop(1)
            add(VideoDetailsPrimaryTopStories(primaryTopStories, position, topStories))

            if (this.isNotEmpty() && labelDisplay) add(index = 0, VideoDetailsLabel(label, position))
        }
    }
}
