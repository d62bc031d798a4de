/*
 * A checkbox row for one Filter, with a mutable isCheck, counted as the same row as any checkbox
 * item whose filter has the same name.
 */
package com.galledex.ui.main.sort_filter

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Filter

data class FilterCheckboxItem(
    val filter: Filter,
    var isCheck: Boolean,
    val isLastItem: Boolean,
) : FilterItem() {

    override val type: Int = R.layout.item_checkbox

    override fun bind(viewHolder: FilterVH, isExpand: Boolean) {
        viewHolder.displayFilterCheck(this)
    }

    override fun sameAs(item: FilterItem) = item is FilterCheckboxItem && (item.filter.name == filter.name)
}
