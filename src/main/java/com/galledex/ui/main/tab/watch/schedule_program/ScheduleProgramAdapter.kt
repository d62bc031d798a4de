/*
 * Shows a mixed list of schedule rows. Each item's type, a layout id, doubles as the view type.
 * onCreateViewHolder resolves that type through ScheduleProgramVH.CREATORS, and binding is
 * delegated back to the item, which calls the matching display method on the holder.
 */
package com.galledex.ui.main.tab.watch.schedule_program

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class ScheduleProgramAdapter : ListAdapter<ScheduleProgramItem, ScheduleProgramVH>(DIFF_UTIL) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: ScheduleProgramVH, position: Int) {
        getItem(position)?.bind(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleProgramVH {
        // A view type with no registered creator throws instead of yielding a holder that cannot
        // display the row.
        return ScheduleProgramVH.CREATORS[viewType]?.invoke(parent)
            ?: throw IllegalArgumentException("Invalid view type: $viewType")
    }

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<ScheduleProgramItem>() {
            override fun areContentsTheSame(
                oldItem: ScheduleProgramItem,
                newItem: ScheduleProgramItem
            ): Boolean = oldItem == newItem

            // Identity comes from each item's sameAs, while content is compared by data-class
            // equality.
            override fun areItemsTheSame(oldItem: ScheduleProgramItem, newItem: ScheduleProgramItem): Boolean =
                oldItem.sameAs(newItem)
        }
    }
}
