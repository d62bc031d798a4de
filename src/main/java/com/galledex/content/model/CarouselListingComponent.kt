/*
 * Turns a list of stories into landing-page rows. The landing layout comes from the shared
 * story-listing helper. The watch layout is built here as a single carousel row holding every
 * story, with an optional label above it and an optional view-more button below it.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.DirectionCarouselItem
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.MoreButton

class CarouselListingComponent(override val id: String,
                               override val originalId: String,
                               override val label: String?,
                               override val labelDisplay: Boolean,
                               override val backgroundColor: Int,
                               val stories: List<Story> = emptyList(),
                               private val ctaInfo: CtaInfo) : Component {

    override fun toLandingItems(position: Int, backgroundColor: Int): List<LandingItem> =
            DefaultStoryListingComponent.toDefaultLandingItems(this, label, labelDisplay, stories, ctaInfo, position)

    override fun toWatchItems(position: Int, backgroundColor: Int, textSize: TextSize): List<LandingItem> {
        val items = mutableListOf<LandingItem>()
        if (stories.isNotEmpty()) {
            // All stories go into one DirectionCarouselItem rather than one row per story, and
            // with no stories the method returns an empty list.
            items.add(DirectionCarouselItem(stories, position, false))
            if (items.isNotEmpty()) {
                if (labelDisplay) {
                    // The label is inserted at index 0 after the carousel is added, so it comes
                    // first; for example, labelDisplay with a cta gives [HomeLabel, carousel,
                    // MoreButton].
                    items.add(0, HomeLabel(label, position, backgroundColor))
                }
                val cta = ctaInfo.cta
                if (cta != null) {
                    items.add(MoreButton(this, cta, viewMoreTitleFallback(ctaInfo.viewMoreTitle, label), position))
                }
            }
        }
        return if (items.isEmpty()) emptyList() else items
    }
}
