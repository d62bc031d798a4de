/*
 * Builds listing items that show all stories in one carousel: the listen-style carousel for
 * landing and listen, and the plain one for watch. Both builders return nothing for an empty story
 * list. Otherwise they give the label, then the carousel, then an optional view-more button.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.DirectionCarouselItem
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.ListenDirectionCarouselItem
import com.galledex.ui.main.tab.MoreButton

/**
 * Landing and listen: ListenDirectionCarouselItem
 * Watch: DirectionCarouselItem
 */
class DefaultTaxonomyListingComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    private val ctaInfo: CtaInfo,
) : StoryListComponent(
    id = id,
    originalId = originalId,
    label = label,
    labelDisplay = labelDisplay,
    stories = stories,
    backgroundColor = backgroundColor,
) {

    /**
     * With labelDisplay true and a Cta present, this yields [HomeLabel,
     * ListenDirectionCarouselItem, MoreButton]; only the carousel is always there.
     */
    override fun toLandingItems(position: Int, size: Int): List<LandingItem> {
        return when {
            stories.isNotEmpty() -> {
                ArrayList<LandingItem>().apply {
                    // Label
                    if (labelDisplay) {
                        // The landing label is built without a size, unlike the watch one.
                        add(HomeLabel(label, position))
                    }

                    // List
                    add(
                        ListenDirectionCarouselItem(
                            stories,
                            position,
                            false,
                        ),
                    )

                    // CTA
                    ctaInfo.cta?.let {
                        // Only added when CtaInfo resolves to a destination; otherwise the
                        // carousel ends the list.
                        add(
                            MoreButton(
                                component = this@DefaultTaxonomyListingComponent,
                                cta = it,
                                label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                                backgroundColor = position,
                            ),
                        )
                    }
                }
            }

            else -> emptyList()
        }
    }

    override fun toListenItems(position: Int): List<LandingItem> {
        // Listen reuses the landing layout, passing 0 for size.
        return toLandingItems(position, 0)
    }

    override fun toWatchItems(position: Int, size: Int, textSize: TextSize): List<LandingItem> {
        return when {
            stories.isNotEmpty() -> {
                // The carousel goes in first so the label can be inserted ahead of it; the
                // resulting order matches the landing builder.
                mutableListOf<LandingItem>(
                    DirectionCarouselItem(
                        stories,
                        position,
                        false,
                    ),
                ).apply {
                    // label
                    if (labelDisplay) {
                        add(0, HomeLabel(label, position, size))
                    }

                    // CTA
                    ctaInfo.cta?.let {
                        // The button uses the same label fallback as the landing builder and is
                        // appended after the carousel.
                        add(
                            MoreButton(
                                component = this@DefaultTaxonomyListingComponent,
                                cta = it,
                                label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                                backgroundColor = position,
                            ),
                        )
                    }
                }
            }
            else -> emptyList()
        }
    }
}
