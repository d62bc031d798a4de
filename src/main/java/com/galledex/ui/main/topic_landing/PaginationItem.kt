/*
 * A row for the page selector; sameAs matches only rows with the same current page, so moving to
 * another page counts as a different row.
 */
package com.galledex.ui.main.topic_landing

import com.galledex.content.model.PagingInfo

data class PaginationItem(val pagingInfo: PagingInfo) : TopicLandingItem() {
    override val type: Int
        get() = PaginationVH.LAYOUT_ID

    override fun displayIn(viewHolder: TopicLandingVH) {
        viewHolder.displayPagination(this)
    }

    override fun sameAs(item: TopicLandingItem): Boolean = item is PaginationItem && pagingInfo.currentPage == item.pagingInfo.currentPage
}
