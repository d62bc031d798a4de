/*
 * Builds landing rows for a journalist listing that is not a carousel: an optional label row, then
 * one JournalistNonCarousel holding the stories kept in authors, with an id taken from
 * ctaInfo.viewMoreId as text. That row is added even when the list is empty. On watch screens the
 * component yields nothing.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.JournalistNonCarousel
import com.galledex.ui.main.tab.LandingItem

class JournalistNonCarouselListingComponent(
        override val id: String,
        override val originalId: String,
        override val label: String?,
        override val labelDisplay: Boolean,
        override val backgroundColor: Int,
        val authors: List<Story> = emptyList(),
        val ctaInfo: CtaInfo
) : Component {

    override fun toLandingItems(themeMode: Int, position: Int): List<LandingItem> {
        return mutableListOf<LandingItem>().apply {
            if (labelDisplay) {
                add(HomeLabel(label, themeMode))
            }
            add(
                JournalistNonCarousel(
                    id = ctaInfo.viewMoreId.toString(),
                    stories = authors,
                    backgroundColor = themeMode
                )
            )
        }
    }

    override fun toWatchItems(themeMode: Int, position: Int, size: TextSize): List<LandingItem> {
        return emptyList()
    }

}
