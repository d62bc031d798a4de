/*
 * Builds a two-column story listing as listen rows, which also serve as its landing rows. The
 * watch layout comes from the shared story-listing helper. The story list and common fields are
 * handed to StoryListComponent, and ctaInfo adds the optional view-more button.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.ListenContentListing2Column
import com.galledex.ui.main.tab.MoreButton

class ContentListing2ColumnComponent(id: String,
                                     originalId: String,
                                     label: String?,
                                     labelDisplay: Boolean,
                                     stories: List<Story>,
                                     backgroundColor: Int,
                                     val ctaInfo: CtaInfo) :
        StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    override fun toLandingItems(position: Int, backgroundColor: Int): List<LandingItem> {
        return toListenItems(position)
    }

    override fun toListenItems(position: Int): List<LandingItem> {
        if (stories.isEmpty()) {
            return emptyList()
        }
        val items = mutableListOf<LandingItem>()
        stories.forEachIndexed { index, story ->
            items.add(ListenContentListing2Column(story, index != 0, position))
        }
        if (items.isNotEmpty()) {
            val cta = ctaInfo.cta
            if (cta != null) {
                // The button is appended before the label is inserted at index 0. So with three
                // stories, a cta and labelDisplay, the order is [HomeLabel, three story rows,
                // MoreButton].
                items.add(MoreButton(this, cta, viewMoreTitleFallback(ctaInfo.viewMoreTitle, label), position))
            }
            if (labelDisplay) {
                items.add(0, HomeLabel(label, position))
            }
        }
        return items
    }

    override fun toWatchItems(position: Int, backgroundColor: Int, textSize: TextSize): List<LandingItem> {
        return DefaultStoryListingComponent.toDefaultWatchItems(this, label, labelDisplay, stories, ctaInfo,
                position, backgroundColor, textSize)
    }
}
