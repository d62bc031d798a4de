/*
 * List item carrying the current sort and filter info. It shows that info through the holder.
 */
package com.galledex.ui.main.tab.my_feed.following

import com.galledex.content.model.SortFilterInfo
import app.util4.isTablet

data class SearchResultSortFilterInfoItem(val sortFilterInfo: SortFilterInfo) : HitItem() {
    override val type: Int
        get() = SearchResultSortFilterInfoViewHolder.LAYOUT_ID

    override fun displayIn(viewHolder: HitViewHolder) {
        viewHolder.displaySortFilter(this)
        // The order matters here: display runs first, so on tablets the hide call comes last and
        // leaves the control hidden.
        if (viewHolder.itemView.context.isTablet()) {
            viewHolder.hideSortFilter()
        }
    }

    override fun sameAs(item: HitItem): Boolean {
        return item is SearchResultSortFilterInfoItem
    }
}
