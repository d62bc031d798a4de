/*
 * Turns the stories into rows for the video details screen. The first story becomes a featured
 * row. Each later story becomes a thumbnail row if it has an image URL, and a plain row if it does
 * not. A title row and a closing watch-more button are added only when at least one story produced
 * a row.
 */
package com.galledex.content.model

import com.galledex.ui.main.video_details.FeaturedStory
import com.galledex.ui.main.video_details.NormalStory
import com.galledex.ui.main.video_details.ThumbnailStory
import com.galledex.ui.main.video_details.VideoDetailsItem
import com.galledex.ui.main.video_details.VideoDetailsTitleItem
import com.galledex.ui.main.video_details.WatchMoreButton
import java.util.Locale

class DefaultVideoListingComponent(
    override val id: String,
    val label: String?,
    val labelDisplay: Boolean,
    val stories: List<Story>,
    val ctaInfo: CtaInfo,
) : VideoComponent {
    override fun toVideoDetailsItems(position: Int): List<VideoDetailsItem> {
        val items = mutableListOf<VideoDetailsItem>()
        stories.forEachIndexed { index, story ->
            val item =
                if (index == 0) FeaturedStory(story, position)
                else {
                    // A null or empty image URL picks the text-only row: for example, stories [a,
                    // b with no image, c with image] give featured, normal, thumbnail.
                    if (story.imageUrl.isNullOrEmpty()) NormalStory(story, position, true)
                    else ThumbnailStory(story, position, true)
                }
            items.add(item)
        }
        if (items.isNotEmpty()) {
            if (labelDisplay) {
                items.add(0, VideoDetailsTitleItem(label?.uppercase(Locale.ROOT), position, null))
            }
            ctaInfo.cta?.let {
                val font = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label)
                items.add(WatchMoreButton(this, it, font, position))
            }
        }
        return items
    }
}
