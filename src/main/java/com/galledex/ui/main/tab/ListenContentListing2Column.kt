/*
 * Describes one story shown in a two-column listen listing. displayIn routes it to
 * displayListenContentListing2Column.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

/**
 * Unlike the sibling items, showDivider comes before backgroundColor here, so positional calls
 * must follow this order.
 */
data class ListenContentListing2Column(
    val story: Story,
    override val showDivider: Boolean,
    override val backgroundColor: Int,
) : LandingItem(backgroundColor, showDivider) {
    override val type: Int = R.layout.item_listen_content_listing_2_column

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayListenContentListing2Column(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        // Identity is the story id only.
        return item is ListenContentListing2Column && story.id == item.story.id
    }
}
