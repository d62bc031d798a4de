/*
 * Lists filter rows whose holders are chosen by each item's type through the FilterVH.CREATORS
 * table, so an unknown type throws as soon as a holder is created. Clearing unchecks the checkbox
 * items in place and redraws the whole list.
 */
package com.galledex.ui.main.tab.my_feed.filter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.galledex.ui.main.sort_filter.FilterAdapter
import com.galledex.ui.main.sort_filter.FilterCheckboxItem
import com.galledex.ui.main.sort_filter.FilterItem
import com.galledex.ui.main.sort_filter.FilterVH

class SubscribeFilterAdapter(
    private val filterItemClickListener: FilterVH.OnFilterItemClickListener
) : ListAdapter<FilterItem, FilterVH>(FilterAdapter.DIFF_CALLBACK) {

    /**
     * Ids are the positions, so an id belongs to a slot, not to an item.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getItemViewType(position: Int) = getItem(position).type

    fun onClear() {
        currentList.forEach {
            when (it) {
                is FilterCheckboxItem -> {
                    if (it.isCheck) {
                        it.isCheck = false
                    }
                }
                else -> {}
            }
        }
        // The items were changed in place, so a diff would find nothing new; a full refresh is
        // needed to redraw the checkboxes.
        notifyDataSetChanged()
    }

    override fun submitList(list: MutableList<FilterItem>?) {
        // Submits a copy, so later changes to the caller's list do not reach the differ, and
        // passing the same instance again is still diffed rather than skipped.
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onBindViewHolder(holder: FilterVH, position: Int) {
        getItem(position)?.bind(holder, true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterVH =
        FilterVH.CREATORS[viewType]?.invoke(parent, filterItemClickListener)
            ?: throw IllegalArgumentException("Invalid view type: $viewType")
}
