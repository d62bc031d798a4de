/*
 * Wraps an advertisement as a list item shown with the item_ads layout. Unlike the other items
 * here, two ad items count as the same only when their advertisement ids match.
 */
package com.galledex.ui.main.tab.my_feed.following

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement

data class SearchResultAdvertisementItem(val advertisement: Advertisement) : HitItem() {
    override val type: Int
        get() = R.layout.item_ads

    override fun displayIn(viewHolder: HitViewHolder) {
        viewHolder.displayAdvertisement(this)
    }

    override fun sameAs(item: HitItem): Boolean {
        return item is SearchResultAdvertisementItem && advertisement.id == item.advertisement.id
    }
}
