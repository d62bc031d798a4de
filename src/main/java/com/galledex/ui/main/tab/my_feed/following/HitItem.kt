/*
 * Base of the rows in the following list: each subclass reports its layout as its view type,
 * decides which items count as the same row, and passes itself to the matching display method on a
 * holder. bind stores the text size on both the item and the holder before display.
 */
package com.galledex.ui.main.tab.my_feed.following

import androidx.recyclerview.widget.DiffUtil
import com.galledex.settings.model.TextSize

sealed class HitItem {

    abstract val type: Int
    var textSize: TextSize? = null

    fun bind(viewHolder: HitViewHolder, size: TextSize? = null) {
        textSize = size
        viewHolder.textSize = textSize
        displayIn(viewHolder)
    }

    abstract fun sameAs(item: HitItem): Boolean

    abstract fun displayIn(viewHolder: HitViewHolder)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HitItem>() {
            override fun areItemsTheSame(
                oldItem: HitItem,
                newItem: HitItem,
            ): Boolean = oldItem.sameAs(newItem)

            override fun areContentsTheSame(
                oldItem: HitItem,
                newItem: HitItem,
            ): Boolean = oldItem == newItem && oldItem.textSize == newItem.textSize
        }
    }
}
