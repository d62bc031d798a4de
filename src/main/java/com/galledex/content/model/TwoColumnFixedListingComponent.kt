/*
 * Turns a list of stories into home-tab rows for a two-column layout, with an optional label row
 * above and an optional more button below.
 */
package com.galledex.content.model

import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.MoreButton
import com.galledex.ui.main.tab.TwoColumnFixedListing

class TwoColumnFixedListingComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story>,
    val ctaInfo: CtaInfo,
) : Component {
    override fun toLandingItems(position: Int, lcpImage: Int): List<LandingItem> {
        // No stories yields no rows. Otherwise the listing row comes first, a label is inserted
        // above it when labelDisplay is set, and a MoreButton is appended only when ctaInfo has a
        // cta, titled by viewMoreTitleFallback from viewMoreTitle and label.
        return if (stories.isNotEmpty()) {
            mutableListOf<LandingItem>().apply {
                add(TwoColumnFixedListing(story = stories, backgroundColor = position, labelDisplay = labelDisplay))
                if (isNotEmpty()) {
                    if (labelDisplay) add(index = 0, HomeLabel(label, position))
                    ctaInfo.cta?.let { cta -> add(MoreButton(this@TwoColumnFixedListingComponent, cta, viewMoreTitleFallback(ctaInfo.viewMoreTitle, label), position)) }
                }
            }
        } else {
            emptyList()
        }
    }
}
