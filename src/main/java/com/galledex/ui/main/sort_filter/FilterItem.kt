/*
 * Base for filter rows, each supplying a layout id, a binding and a row-identity test.
 */
package com.galledex.ui.main.sort_filter

sealed class FilterItem {
    abstract fun bind(viewHolder: FilterVH, isExpand: Boolean)
    abstract fun sameAs(item: FilterItem): Boolean
    abstract val type: Int
}
