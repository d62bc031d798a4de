/*
 * A row for sort and filter info; its view type is the layout resource itself, and sameAs matches
 * any other such row.
 */
package com.galledex.ui.main.topic_landing

import com.sg.mc.android.itoday.R
import com.galledex.content.model.SortFilterInfo
import app.util4.isTablet

data class SortFilterInfoItem(val sortFilterInfo: SortFilterInfo) : TopicLandingItem() {
    override val type: Int
        get() = R.layout.item_sort_filter

    override fun displayIn(viewHolder: TopicLandingVH) {
        viewHolder.displaySortFilter(this)
        // On tablets the row is still bound and then hidden; hideSortFilter runs after
        // displaySortFilter, so the bind does not undo the hide.
        if(viewHolder.itemView.context.isTablet()) {
            viewHolder.hideSortFilter()
        }
    }

    override fun sameAs(item: TopicLandingItem): Boolean = item is SortFilterInfoItem
}
