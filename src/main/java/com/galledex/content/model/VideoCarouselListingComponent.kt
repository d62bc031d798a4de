/*
 * Turns a video carousel of stories into video-detail rows: one carousel row holding every story,
 * preceded by a label row when labelDisplay is set.
 */
package com.galledex.content.model

import com.galledex.ui.main.video_details.VideoDetailsCarouselListingItem
import com.galledex.ui.main.video_details.VideoDetailsItem
import com.galledex.ui.main.video_details.VideoDetailsLabel

data class VideoCarouselListingComponent(
    override val id: String,
    val label: String?,
    val labelDisplay: Boolean,
    val stories: List<Story>
) : VideoComponent {
    override fun toVideoDetailsItems(position: Int): List<VideoDetailsItem> {
        return arrayListOf<VideoDetailsItem>().apply {
            add(VideoDetailsCarouselListingItem(stories, position))
            // The label goes in at index 0 so it sits above the carousel; the carousel row is
            // added even when stories is empty, so the label can still appear.
            if (this.isNotEmpty() && labelDisplay) add(index = 0, VideoDetailsLabel(label, position))
        }
    }
}
