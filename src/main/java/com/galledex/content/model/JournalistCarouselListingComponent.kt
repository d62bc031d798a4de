/*
 * Builds landing rows for a carousel of authors: an optional label row followed by one
 * JournalistCarousel whose id is the text form of ctaInfo.viewMoreId. The carousel is added even
 * when authors is empty, so the feed always gets at least one row. Watch screens get no rows from
 * this component.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.JournalistCarousel
import com.galledex.ui.main.tab.LandingItem

class JournalistCarouselListingComponent(
        override val id: String,
        override val originalId: String,
        override val label: String?,
        override val labelDisplay: Boolean,
        override val backgroundColor: Int,
        val authors: List<Author> = emptyList(),
        val ctaInfo: CtaInfo
) : Component {

    override fun toLandingItems(themeMode: Int, position: Int): List<LandingItem> {
        return mutableListOf<LandingItem>().apply {
            if (labelDisplay) {
                add(HomeLabel(label, themeMode))
            }
            add(JournalistCarousel(
                ctaInfo = ctaInfo,
                id = ctaInfo.viewMoreId.toString(),
                authors = authors,
                backgroundColor = themeMode
            ))
        }
    }

    override fun toWatchItems(themeMode: Int, position: Int, size: TextSize): List<LandingItem> {
        return emptyList()
    }

}
