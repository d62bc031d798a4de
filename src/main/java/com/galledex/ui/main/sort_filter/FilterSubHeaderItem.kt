/*
 * A titled sub-header row; bind passes its own isExpandCustom when it is set, and otherwise the
 * adapter's isExpand.
 */
package com.galledex.ui.main.sort_filter

import com.sg.mc.android.itoday.R

data class FilterSubHeaderItem(val title: String, val isExpandCustom: Boolean? = null) : FilterItem() {

    override val type: Int = R.layout.item_filter_sub_header

    override fun bind(viewHolder: FilterVH, isExpand: Boolean) {
        if (isExpandCustom != null) {
            viewHolder.displayFilterSubHeader(this, isExpandCustom)
        } else {
            viewHolder.displayFilterSubHeader(this, isExpand)
        }
    }

    /**
     * Rows match by title, so two sub-headers with the same title count as the same row even if
     * their expand values differ.
     */
    override fun sameAs(item: FilterItem) = item is FilterSubHeaderItem && (item.title == title)
}
