/*
 * Maps a featured story component to rows for two layouts. The landing layout hands all stories
 * and the thumbnail count to one featured item, then adds an optional more button. The watch
 * layout splits the first story from the rest and adds no button. In both layouts the label, when
 * shown, goes first.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.DirectionCarouselItem
import com.galledex.ui.main.tab.HomeFeaturedStory
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.MoreButton
import com.galledex.ui.main.tab.WatchPrimaryFeaturedStory

open class FeaturedListComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    val ctaInfo: CtaInfo,
    val numberOfThumbnailStories: Int
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    override fun toLandingItems(position: Int, offset: Int): List<LandingItem> {
        val items = ArrayList<LandingItem>()
        items.add(HomeFeaturedStory(stories, position, null, numberOfThumbnailStories))

        if (items.isNotEmpty()) {
            val cta = ctaInfo.cta
            if (cta != null) {
                items.add(MoreButton(this,
                    cta,
                    viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                    position
                ))
            }

            if (labelDisplay) {
                items.add(0, HomeLabel(label, position))
            }
        }

        return items
    }

    override fun toWatchItems(position: Int, index: Int, textSize: TextSize): List<LandingItem> {
        // Without this check, first() would throw on an empty list.
        if (stories.isEmpty()) return emptyList()

        val items = ArrayList<LandingItem>()

        items.add(WatchPrimaryFeaturedStory(stories.first(), position))
        // With a single story, the carousel is still added, holding an empty list.
        stories.drop(1).let{items.add(DirectionCarouselItem(it,position, true))}

        if (items.isNotEmpty() && labelDisplay) {
            // Two items were just added, so only labelDisplay decides this.
            items.add(0, HomeLabel(label, position, index))
        }

        return items
    }
}
