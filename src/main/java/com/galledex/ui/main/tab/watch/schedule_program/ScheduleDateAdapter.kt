/*
 * Lists DateItem values as clickable date cells, each styled by its selection flag. The adapter
 * hands one shared click listener to every holder it creates. Each holder keeps the last item
 * bound to it, so a tap reports that item and its current adapter position.
 */
package com.galledex.ui.main.tab.watch.schedule_program

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DateItemBinding
import app.util4.inflateView
import com.sg.mc.android.itoday.R

class ScheduleDateAdapter(
    private val itemClickListener: OnScheduleDateClick
) : ListAdapter<DateItem, ScheduleDateAdapter.ScheduleDateVH>(DIFF_UTIL) {

    /**
     * Implemented by the owner to react to a date tap; position is the holder's absolute adapter
     * position at the moment of the click.
     */
    interface OnScheduleDateClick {
        fun onItemClick(item: DateItem, position: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ScheduleDateVH = ScheduleDateVH.create(parent, itemClickListener)

    override fun onBindViewHolder(holder: ScheduleDateVH, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Both checks use data-class equality, so a date whose isSelected flag differs is treated
         * as a different item rather than rebound in place.
         */
        val DIFF_UTIL = object : DiffUtil.ItemCallback<DateItem>() {
            override fun areItemsTheSame(oldItem: DateItem, newItem: DateItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DateItem, newItem: DateItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ScheduleDateVH(view: View, itemClickListener: OnScheduleDateClick) :
        RecyclerView.ViewHolder(view) {

        /**
         * Null until the first bind, and taps are ignored while it is null.
         */
        private var dateItem: DateItem? = null

        companion object {
            fun create(
                parent: ViewGroup,
                itemClickListener: OnScheduleDateClick
            ): ScheduleDateVH =
                ScheduleDateVH(parent.inflateView(R.layout.item_date_schedule), itemClickListener)
        }

        private val binding: DateItemBinding = DateItemBinding.bind(view)

        init {
            // Set once per holder; the listener reads dateItem when clicked, so a recycled holder
            // reports the item bound to it most recently.
            itemView.setOnClickListener {
                dateItem?.let { item ->
                    itemClickListener.onItemClick(item, absoluteAdapterPosition)
                }
            }
        }

        fun bind(dateItem: DateItem) {
            this.dateItem = dateItem
            binding.tvDate.text = dateItem.formattedDate

            // Both branches set a style, so a recycled cell never keeps the style of its previous
            // date.
            if (dateItem.isSelected) {
                TextViewCompat.setTextAppearance(binding.tvDate, R.style.ScheduleDetail_Title)
            } else {
                TextViewCompat.setTextAppearance(binding.tvDate, R.style.ScheduleDetail_Date)
            }
        }
    }
}
