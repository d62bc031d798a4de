/*
 * Builds landing rows for a four column grid of stories, implementing Component directly rather
 * than through the story list base. An empty story list yields no rows at all. Otherwise the grid
 * item comes first, the label goes before it when shown, and a more button follows when a call to
 * action exists.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.FourColumnFixedListing
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.MoreButton

class FourColumnFixedListingComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story>,
    val ctaInfo: CtaInfo
) : Component {

    override fun toLandingItems(position: Int, offset: Int): List<LandingItem> {
        if (stories.isEmpty()) return emptyList()

        val items = ArrayList<LandingItem>()
        // labelDisplay goes to the grid item as well as deciding the label row.
        items.add(FourColumnFixedListing(stories, position, null, labelDisplay))

        if (items.isNotEmpty()) {
            if (labelDisplay) {
                items.add(0, HomeLabel(label, position))
            }

            val cta = ctaInfo.cta
            if (cta != null) {
                items.add(MoreButton(this,
                    cta,
                    viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                    position
                ))
            }
        }

        return items
    }
}
