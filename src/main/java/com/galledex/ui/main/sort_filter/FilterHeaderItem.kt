/*
 * The top header row: its bind does nothing, and every header item counts as the same row.
 */
package com.galledex.ui.main.sort_filter

import com.sg.mc.android.itoday.R

class FilterHeaderItem : FilterItem() {

    override val type: Int = R.layout.item_filter_header

    override fun bind(viewHolder: FilterVH, isExpand: Boolean) {
    }

    override fun sameAs(item: FilterItem) = item is FilterHeaderItem
}
