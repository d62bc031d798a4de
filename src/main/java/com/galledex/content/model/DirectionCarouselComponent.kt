/*
 * Builds carousel rows for two tab layouts from one story list. The watch layout gets a single
 * carousel row. The listen layout, which the generic landing layout also uses, gets a featured
 * story followed by a carousel. In both, an optional label row goes first and an optional more
 * button goes last, and the button title falls back to the label through viewMoreTitleFallback.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.DirectionCarouselItem
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.ListenDirectionCarouselItem
import com.galledex.ui.main.tab.ListenFeaturedStory
import com.galledex.ui.main.tab.MoreButton

class DirectionCarouselComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story> = listOf(),
    val ctaInfo: CtaInfo,
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor) {
    override fun toWatchItems(position: Int, columns: Int, textSize: TextSize): List<LandingItem> {
        // Unlike toListenItems, this builds the carousel row even when the story list is empty, so
        // the label and the button are still added.
        val items =
            mutableListOf<LandingItem>(
                DirectionCarouselItem(stories, position, false),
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

    override fun toLandingItems(
        position: Int,
        columns: Int,
    ): List<LandingItem> {
        // The landing layout reuses the listen rows, and the columns value is not passed on.
        return toListenItems(position)
    }

    override fun toListenItems(position: Int): List<LandingItem> {
        // An empty story list gives no rows at all, not even the label.
        if (stories.isEmpty()) {
            return listOf()
        }

        val items =
            mutableListOf<LandingItem>(
                ListenFeaturedStory(stories, position),
                ListenDirectionCarouselItem(stories, position, true),
            )

        if (items.isNotEmpty()) {
            if (labelDisplay) {
                items.add(0, HomeLabel(label, position))
            }
            ctaInfo.cta?.let {
                items.add(
                    MoreButton(
                        this,
                        it,
                        viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                        position,
                    ),
                )
            }
        }

        return items
    }
}
