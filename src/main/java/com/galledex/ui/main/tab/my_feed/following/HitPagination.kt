/*
 * A pagination row that carries paging info for its holder; any two pagination items count as the
 * same row, so new paging info updates that row in place.
 */
package com.galledex.ui.main.tab.my_feed.following

import com.sg.mc.android.itoday.R
import com.galledex.content.model.PagingInfo

/**
 * Represents the pagination item.
 */
class HitPagination(val pagingInfo: PagingInfo) : HitItem() {

    override val type: Int = R.layout.item_pagination

    override fun sameAs(item: HitItem): Boolean = item is HitPagination

    override fun displayIn(viewHolder: HitViewHolder) {
        viewHolder.displayPagination(this)
    }
}
