/*
 * Produces the watch-tab rows for a story list as one featured direction story row. A label row
 * comes before it when labelDisplay is set, and a more button follows when ctaInfo has a cta.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.MoreButton
import com.galledex.ui.main.tab.WatchFeaturedDirectionStory

class DynamicListingFeaturedCarouselComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    val ctaInfo: CtaInfo,
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {
    override fun toWatchItems(position: Int, columns: Int, textSize: TextSize): List<LandingItem> {
        // With no stories nothing is returned, so the label and the button never appear on their
        // own.
        if (stories.isEmpty()) {
            return listOf()
        }

        val items = mutableListOf<LandingItem>(
            WatchFeaturedDirectionStory(stories, position),
        )
        if (items.isNotEmpty()) {
            if (labelDisplay) {
                items.add(0, HomeLabel(label, position, columns))
            }
            ctaInfo.cta?.let {
                items.add(MoreButton(this, it, viewMoreTitleFallback(ctaInfo.viewMoreTitle, label), position))
            }
        }
        return items
    }
}
