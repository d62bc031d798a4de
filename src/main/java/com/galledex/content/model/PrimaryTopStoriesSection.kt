/*
 * Story-list component that renders as two landing items: a featured section followed by a
 * thumbnails item.
 */
package com.galledex.content.model

import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.PrimaryFeaturedStorySection
import com.galledex.ui.main.tab.PrimaryFeaturedStorySectionThumbnails

class PrimaryTopStoriesSection(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    /**
     * Returns a mutable list of two items sharing index: the section gets stories[0] plus the full
     * list including that lead, and the thumbnails item gets the full list; empty stories throws.
     */
    override fun toLandingItems(index: Int, columns: Int): MutableList<LandingItem> {
        return arrayListOf(
            PrimaryFeaturedStorySection(stories[0], stories, index),
            PrimaryFeaturedStorySectionThumbnails(stories, index)
        )
    }

}
