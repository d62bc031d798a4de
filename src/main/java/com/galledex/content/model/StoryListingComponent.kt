/*
 * Converts a story listing into landing items for the watch and listen layouts. Both paths build
 * the carousel items first, then insert a HomeLabel at the front when labelDisplay is set and
 * append a MoreButton when ctaInfo has a cta, titled by viewMoreTitleFallback on the label.
 * Generic landing conversion delegates to the listen layout.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.DirectionCarouselItem
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.ListenDirectionCarouselItem
import com.galledex.ui.main.tab.ListenFeaturedStory
import com.galledex.ui.main.tab.MoreButton

class StoryListingComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story> = emptyList(),
    val ctaInfo: CtaInfo
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor) {

    /**
     * The list starts with one carousel item even when stories is empty, so the isNotEmpty check
     * below always passes and the label and button can still be added.
     */
    override fun toWatchItems(
        totalComponents: Int,
        postSize: Int,
        size: TextSize
    ) = mutableListOf<LandingItem>(
        DirectionCarouselItem(stories, totalComponents, false)
    ).apply {
        if (isNotEmpty()) {
            if (labelDisplay) {
                // Index 0 puts the label ahead of the carousel; unlike the listen path, this
                // HomeLabel also receives postSize.
                add(0, HomeLabel(label, totalComponents, postSize))
            }
            ctaInfo.cta?.let { cta ->
                add(MoreButton(this@StoryListingComponent, cta, ctaInfo.viewMoreTitle.viewMoreTitleFallback(label), totalComponents))
            }
        }
    }

    override fun toListenItems(totalComponents: Int): List<LandingItem> {
        // Unlike the watch path, an empty story list here yields no items at all.
        if (stories.isEmpty()) return emptyList()
        return mutableListOf<LandingItem>().apply {
            val listenFeaturedStory = ListenFeaturedStory(stories, totalComponents)
            // With stories present, the final order is label (if shown), featured story, carousel,
            // then more button (if a cta exists).
            add(listenFeaturedStory)

            val directionCarouselItem = ListenDirectionCarouselItem(stories, totalComponents, true)
            add(directionCarouselItem)

            if (isNotEmpty()) {
                if (labelDisplay) {
                    add(0, HomeLabel(label, totalComponents))
                }
                ctaInfo.cta?.let { cta ->
                    add(MoreButton(this@StoryListingComponent, cta, ctaInfo.viewMoreTitle.viewMoreTitleFallback(label), totalComponents))
                }
            }
        }
    }

    /**
     * Reuses the listen layout; postSize is not passed on.
     */
    override fun toLandingItems(
        totalComponents: Int,
        postSize: Int
    ): List<LandingItem> = toListenItems(totalComponents)
}
