/*
 * Feeds a RecyclerView with FilterItem rows, where each item names its own layout through type and
 * binds itself through FilterVH. The adapter owns the isExpand flag and passes it to every bind.
 * When isExpand is false, only the first headerCount rows are shown. A sub-header toggle flips the
 * flag and redraws the whole list. Clear-all taps go out to the outer listener, and onClear
 * reopens the list and unchecks the checkbox rows.
 */
package com.galledex.ui.main.sort_filter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galledex.content.model.Filter
import kotlin.math.min

class FilterAdapter(
    private val headerCount: Int,
    private val itemClickListener: OnItemClickListener,
    var isExpand: Boolean = true,
) : ListAdapter<FilterItem, FilterVH>(DIFF_CALLBACK) {

    private val filterItemClickListener = object : FilterVH.OnFilterItemClickListener {
        // Left empty because the checkbox view holder already flips item.isCheck itself before
        // calling this.
        override fun onCheckedChange(filter: Filter, isCheck: Boolean) { }

        override fun onToggleExpandOrCollapse(title: String) {
            isExpand = !isExpand
            notifyDataSetChanged()
        }

        override fun onClearAll() {
            itemClickListener.onClearAllFilters()
        }
    }

    /**
     * When collapsed, this takes the smaller of the two values: with headerCount 2, a list of 10
     * shows 2 rows, and a list of 1 shows 1.
     */
    override fun getItemCount() =
        if (isExpand) currentList.count() else min(headerCount, currentList.count())

    override fun getItemViewType(position: Int) = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterVH {
        // The view type is the layout id taken from FilterItem.type, and a layout with no creator
        // throws.
        return FilterVH.CREATORS[viewType]?.invoke(parent, filterItemClickListener)
            ?: throw IllegalArgumentException("Invalid view type: $viewType")
    }

    override fun onBindViewHolder(holder: FilterVH, position: Int) {
        getItem(position)?.bind(holder, isExpand)
    }

    fun onClear() {
        isExpand = true
        // Items are changed in place rather than through a new list, so DiffUtil sees no
        // difference and the whole set is redrawn below.
        currentList.forEach { item ->
            if (item is FilterCheckboxItem) {
                if (item.isCheck) {
                    item.isCheck = false
                }
            }
        }
        notifyDataSetChanged()
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FilterItem>() {
            override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem) = oldItem.sameAs(newItem)
            override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem) = oldItem == newItem
        }
    }

    interface OnItemClickListener {
        fun onClearAllFilters()
    }
}
