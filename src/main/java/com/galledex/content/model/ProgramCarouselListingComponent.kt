/*
 * Turns a list of stories with an optional call to action into landing and watch list items. The
 * landing path hands everything to DefaultStoryListingComponent's shared builder. The watch path
 * builds its own list: a carousel item, a label before it when labelDisplay is true, and a more
 * button after it only when ctaInfo has a cta.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.MoreButton
import com.galledex.ui.main.tab.WatchProgramCarouselListingItem

class ProgramCarouselListingComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story> = emptyList(),
    val ctaInfo: CtaInfo,
) : Component {

    override fun toLandingItems(position: Int, count: Int): List<LandingItem> {
        return DefaultStoryListingComponent.toDefaultLandingItems(this, label, labelDisplay, stories, ctaInfo, position)
    }

    /**
     * count is read only by the label, so it has no effect when labelDisplay is false.
     */
    override fun toWatchItems(position: Int, count: Int, size: TextSize): List<LandingItem> {
        val list = mutableListOf<LandingItem>(WatchProgramCarouselListingItem(label, stories, position))
        // Inserting at index 0 puts the label ahead of the carousel item that was added first.
        if (labelDisplay) list.add(0, HomeLabel(label, position, count))
        ctaInfo.cta?.let {
            list.add(
                MoreButton(
                    this,
                    it,
                    viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                    position
                )
            )
        }
        return list
    }
}
