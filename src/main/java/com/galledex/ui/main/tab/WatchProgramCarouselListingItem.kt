/*
 * Landing-list entry pairing an optional label with a list of stories for a carousel listing
 * layout.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class WatchProgramCarouselListingItem(
        val label: String?,
        val stories: List<Story>,
        override val backgroundColor: Int,
) : LandingItem(backgroundColor, true) {
    override val type: Int
        get() = R.layout.item_watch_program_carousel_listing

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayWatchProgramCarouselListing(this)
    }

    /**
     * Every instance of this type matches every other, and neither the label nor the stories play
     * any part.
     */
    override fun sameAs(item: LandingItem) = item is WatchProgramCarouselListingItem
}
