/*
 * Draws the row of onboarding page indicators, one view per IndicatorItem. The holder shows the
 * selected or unselected drawable according to the item's flag. The diff callback compares whole
 * items, so moving the selection replaces the affected entries.
 */
package com.galledex.ui.onboarding.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DividerViewBinding
import com.galledex.model.IndicatorItem
import com.sg.mc.android.itoday.R

class IndicatorAdapter : ListAdapter<IndicatorItem, IndicatorAdapter.IndicatorVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorVH {
        return IndicatorVH.create(parent)
    }

    override fun onBindViewHolder(holder: IndicatorVH, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Public so other code can reuse it; equality serves as both the identity check and the
         * contents check.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<IndicatorItem> = object : DiffUtil.ItemCallback<IndicatorItem>() {
            override fun areItemsTheSame(
                oldItem: IndicatorItem,
                newItem: IndicatorItem
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: IndicatorItem,
                newItem: IndicatorItem
            ): Boolean = oldItem == newItem
        }
    }

    class IndicatorVH(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Bound once when the holder is created, then reused on every bind.
         */
        val binding: DividerViewBinding = DividerViewBinding.bind(view)

        fun bind(item: IndicatorItem) {
            // Both branches set a background, so a recycled holder never keeps the previous item's
            // state.
            if (item.isSelected) {
                binding.divider.setBackgroundResource(R.drawable.indicator_onboarding_selected)
            } else {
                binding.divider.setBackgroundResource(R.drawable.indicator_onboarding_unselected)
            }
        }

        companion object {
            fun create(parent: ViewGroup): IndicatorVH {
                // Passes the parent to inflate so the layout params are resolved, with false so
                // RecyclerView attaches the view itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_indicator, parent, false)
                return IndicatorVH(view)
            }
        }
    }
}
