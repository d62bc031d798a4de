/*
 * Wraps paging info as an outer-list entry. displayIn sends it to displayPaging, and sameAs
 * matches another VodPagingItem with equal PagingInfo.
 */
package com.galledex.ui.main.tab.watch.vod

import com.sg.mc.android.itoday.R
import com.galledex.content.model.PagingInfo

data class VodPagingItem(val pagingInfo: PagingInfo) : VodItem() {
    override val type: Int = R.layout.item_vod_paging_container

    override fun displayIn(viewHolder: VodViewHolder) {
        viewHolder.displayPaging(this)
    }

    override fun sameAs(item: VodItem): Boolean {
        return item is VodPagingItem && pagingInfo == item.pagingInfo
    }
}
