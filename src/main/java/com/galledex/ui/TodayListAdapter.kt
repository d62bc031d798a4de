/*
 * Base list adapter that diffs items with the given callback and, when a row is recycled, passes
 * each image view listed by a TodayViewHolder to ImageLoader.release.
 */
package com.galledex.ui

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galledex.settings.model.TextSize
import app.util4.ImageLoader

abstract class TodayListAdapter<T : Any, VH : RecyclerView.ViewHolder>(diff: DiffUtil.ItemCallback<T>) : ListAdapter<T, VH>(diff) {
    open var textSize: TextSize? = null

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        if (holder is TodayViewHolder) {
            // A null list skips release entirely.
            holder.imageViewsToRelease()?.forEach {
                ImageLoader.release(it)
            }
        }
    }
}
