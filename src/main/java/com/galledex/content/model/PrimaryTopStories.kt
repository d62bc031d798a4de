/*
 * Story-list component carrying CTA info that renders as one featured landing item.
 */
package com.galledex.content.model

import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.PrimaryFeaturedStory

class PrimaryTopStories(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    val ctaInfo: CtaInfo
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    /**
     * Puts stories[0] first and the remaining stories after it in one PrimaryFeaturedStory;
     * columns is not used, and an empty stories list throws on stories[0].
     */
    override fun toLandingItems(index: Int, columns: Int): List<LandingItem> {
        return listOf(
            PrimaryFeaturedStory(
                stories[0],
                stories.subList(1, stories.size),
                index,
                true
            )
        )
    }

}
