/*
 * Turns a story list into a taxonomy row for both landing and watch lists, with an optional label
 * row placed before it.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.DiscoverLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.TaxonomyItem

class TaxonomyComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    override fun toLandingItems(position: Int, totalCount: Int): List<LandingItem> {
        // Gives one item, or two when labelDisplay is true: with the label shown the result is
        // DiscoverLabel then TaxonomyItem.
        val items = mutableListOf<LandingItem>()
        if (labelDisplay) {
            // The landing label gets null in the place where the watch label gets totalCount.
            items.add(DiscoverLabel(label, position, null))
        }

        items.add(TaxonomyItem(stories, position))
        return items
    }

    override fun toWatchItems(
        position: Int,
        totalCount: Int,
        storyListTextSize: TextSize
    ): List<LandingItem> {
        val items = mutableListOf<LandingItem>()
        if (labelDisplay) {
            items.add(DiscoverLabel(label, position, totalCount))
        }
        // The whole story list goes into one TaxonomyItem, not one item for each story.
        items.add(TaxonomyItem(stories, position))
        return items
    }
}
