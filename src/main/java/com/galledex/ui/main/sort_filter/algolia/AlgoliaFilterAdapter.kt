/*
 * A ListAdapter for filter rows that picks a view holder from each item's type through
 * FilterVH.CREATORS and diffs with FilterAdapter.DIFF_CALLBACK. Each item binds itself to its
 * holder.
 */
package com.galledex.ui.main.sort_filter.algolia

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.galledex.ui.main.sort_filter.FilterAdapter
import com.galledex.ui.main.sort_filter.FilterCheckboxItem
import com.galledex.ui.main.sort_filter.FilterItem
import com.galledex.ui.main.sort_filter.FilterVH

class AlgoliaFilterAdapter(private val filterItemClickListener: FilterVH.OnFilterItemClickListener) :
    ListAdapter<FilterItem, FilterVH>(FilterAdapter.DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: FilterVH, position: Int) {
        getItem(position)?.bind(holder, true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterVH {
        // A type with no entry in CREATORS throws instead of returning a holder.
        return FilterVH.CREATORS[viewType]?.invoke(parent, filterItemClickListener) ?: throw IllegalArgumentException("Invalid view type: $viewType")
    }

    override fun submitList(list: List<FilterItem>?) {
        // Copying into a new ArrayList means a caller who resubmits the same list instance still
        // gets a diff, because ListAdapter ignores a list identical to the current one.
        super.submitList(list?.let { ArrayList(it) })
    }

    fun onClear() {
        for (item in currentList) {
            if (item is FilterCheckboxItem) {
                if (item.isCheck) {
                    item.isCheck = false
                }
            }
        }
        // The items are changed in place, so a diff would see no change and every row is redrawn.
        notifyDataSetChanged()
    }
}
