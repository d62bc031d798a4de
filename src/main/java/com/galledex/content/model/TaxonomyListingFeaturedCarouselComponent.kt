/*
 * Builds landing and watch items for a featured carousel by passing itself, its label, stories and
 * ctaInfo to the shared builders in DefaultStoryListingComponent.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.LandingItem

class TaxonomyListingFeaturedCarouselComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    val ctaInfo: CtaInfo
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    override fun toLandingItems(position: Int, totalCount: Int): List<LandingItem> {
        // Only position is forwarded here; totalCount is accepted but not passed on.
        return DefaultStoryListingComponent.toDefaultLandingItems(
            this,
            this.label,
            this.labelDisplay,
            this.stories,
            this.ctaInfo,
            position
        )
    }

    override fun toWatchItems(
        position: Int,
        totalCount: Int,
        storyListTextSize: TextSize
    ): List<LandingItem> {
        // The watch builder also gets totalCount and the story list text size, which the landing
        // call does not pass.
        return DefaultStoryListingComponent.toDefaultWatchItems(
            this,
            this.label,
            this.labelDisplay,
            this.stories,
            this.ctaInfo,
            position,
            totalCount,
            storyListTextSize
        )
    }
}
