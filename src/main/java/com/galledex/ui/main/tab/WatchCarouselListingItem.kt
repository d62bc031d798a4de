/*
 * Holds the data for a landing row with a labelled carousel of watch stories. In sameAs, any two
 * such rows count as the same item.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class WatchCarouselListingItem(
    val label: String?,
    val stories: List<Story>,
    override val backgroundColor: Int
) : LandingItem(backgroundColor, true) {

    override val type: Int = R.layout.item_watch_carousel_listing

    override fun displayIn(viewHolder: LandingVH) = viewHolder.displayWatchCarouselListing(this)

    override fun sameAs(item: LandingItem): Boolean {
        return item is WatchCarouselListingItem
    }
}
