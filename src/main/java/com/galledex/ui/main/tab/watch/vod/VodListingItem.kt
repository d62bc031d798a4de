/*
 * Wraps the VOD listing list as one outer-list entry. It dispatches to displayVodListing and
 * counts as the same only as another VodListingItem with an equal list.
 */
package com.galledex.ui.main.tab.watch.vod

import com.sg.mc.android.itoday.R
import com.galledex.content.model.VodListing

data class VodListingItem(val vodListing: List<VodListing>) : VodItem() {
    override val type: Int = R.layout.item_vod_listing_container

    override fun displayIn(viewHolder: VodViewHolder) {
        viewHolder.displayVodListing(this)
    }

    override fun sameAs(item: VodItem): Boolean {
        return item is VodListingItem && vodListing == item.vodListing
    }
}
