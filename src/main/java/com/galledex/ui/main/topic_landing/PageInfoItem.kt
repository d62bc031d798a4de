/*
 * A row for the page and item count summary, drawn by PageInfoVH; sameAs matches any other
 * PageInfoItem whatever its PagingInfo.
 */
package com.galledex.ui.main.topic_landing

import com.galledex.content.model.PagingInfo

data class PageInfoItem(val pageInfo: PagingInfo) : TopicLandingItem() {

    override val type: Int
        get() = PageInfoVH.LAYOUT_ID

    override fun displayIn(viewHolder: TopicLandingVH) {
        viewHolder.displayPageInfo(this)
    }

    override fun sameAs(item: TopicLandingItem): Boolean = item is PageInfoItem
}
