/*
 * Maps a story list onto two layouts. The listen layout, also used for landing, stacks a
 * ListenFeaturedStory above a ListenDirectionCarouselItem, both over the same stories; the watch
 * layout shows a single DirectionCarouselItem. In both, a HomeLabel goes first when labelDisplay
 * is set and a MoreButton goes last when ctaInfo has a cta.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.DirectionCarouselItem
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.ListenDirectionCarouselItem
import com.galledex.ui.main.tab.ListenFeaturedStory
import com.galledex.ui.main.tab.MoreButton

class LeftDirectionCarouselComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story> = emptyList(),
    val ctaInfo: CtaInfo
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor) {

    //region toLandingItems

    override fun toLandingItems(position: Int, extra: Int): List<LandingItem> {
        // Landing and listen screens therefore get identical rows.
        return toListenItems(position)
    }
    //endregion

    //region toListenItems

    override fun toListenItems(position: Int): List<LandingItem> {
        // Empty stories return before any row, label or button is built.
        if (stories.isEmpty()) return emptyList()

        val landingListenItems: MutableList<LandingItem> = ArrayList()
        landingListenItems.add(
            ListenFeaturedStory(
                stories = stories,
                backgroundColor = position,
            ),
        )
        // The carousel row is built with showDivider set to true.
        landingListenItems.add(
            ListenDirectionCarouselItem(
                stories = stories,
                backgroundColor = position,
                showDivider = true,
            )
        )
        return if (landingListenItems.isEmpty()) landingListenItems else landingListenItems.apply {
            // Inserting at index 0 puts the label ahead of the featured row; with both label and
            // cta the result is label, featured, carousel, button.
            if (labelDisplay) add(0, HomeLabel(label, position))
            ctaInfo.cta?.let { cta ->
                add(
                    MoreButton(
                        component = this@LeftDirectionCarouselComponent,
                        cta = cta,
                        label = ctaInfo.viewMoreTitle.viewMoreTitleFallback(label),
                        backgroundColor = position,
                    ),
                )
            }
        }
    }
    //endregion

    //region toWatchItems

    override fun toWatchItems(position: Int, extra: Int, size: TextSize): List<LandingItem> {
        if (stories.isEmpty()) return emptyList()

        return mutableListOf<LandingItem>(
            DirectionCarouselItem(stories, position, false)
        ).apply {
            // Only the watch label receives extra; the listen label is built without it.
            if (labelDisplay) add(0, HomeLabel(label, position, extra))
            ctaInfo.cta?.let { add(MoreButton(this@LeftDirectionCarouselComponent, it, ctaInfo.viewMoreTitle.viewMoreTitleFallback(label), position)) }
        }
    }
    //endregion
}
