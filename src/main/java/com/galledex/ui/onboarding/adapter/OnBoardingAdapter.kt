/*
 * Shows onboarding pages in a RecyclerView, each built from an OnBoardingItem's image and two
 * string resources, plus a row of page indicators derived from the list size and the row's adapter
 * position. Only the row at position 0 shows the notification checkbox. Toggling it writes the new
 * state into that item and reports it through OnClick. Callers can also push a state from outside
 * with setNotificationToggleOnOff, which edits the first item in place and redraws only that row.
 */
package com.galledex.ui.onboarding.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NotificationSettingsBinding
import app.util4.loadResource
import com.galledex.model.IndicatorItem
import com.galledex.model.OnBoardingItem
import com.sg.mc.android.itoday.R

class OnBoardingAdapter(private val onClick: OnClick? = null) :
    ListAdapter<OnBoardingItem, OnBoardingAdapter.OnBoardingVH>(DIFF_CALLBACK) {

    /**
     * The item is mutated rather than replaced, so no new list goes through the diff and
     * notifyItemChanged(0) is what makes the checkbox rebind; nothing is redrawn when the stored
     * state already matches.
     */
    fun setNotificationToggleOnOff(status: Boolean) {
        val onBoardingItem = getItem(0)
        if (onBoardingItem?.isNotificationOn != status) {
            onBoardingItem?.isNotificationOn = status
            //update notify
            notifyItemChanged(0)
        }
    }

    override fun onBindViewHolder(holder: OnBoardingVH, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_on_boarding, parent, false)
        return OnBoardingVH(view)
    }

    fun interface OnClick {
        fun onNotificationClick(isTurnOn: Boolean)
    }

    inner class OnBoardingVH(view: View) : RecyclerView.ViewHolder(view) {
        val binding = NotificationSettingsBinding.bind(view)
        fun bind(item: OnBoardingItem, position: Int) {
            with(binding) {
                ivImage.loadResource(item.image)
                tvMainInfo.text = itemView.context.getString(item.mainInfoRes)
                tvSubInfo.text = itemView.context.getString(item.subInfoRes)
                val indicatorAdapter = IndicatorAdapter()
                if (position == 0) {
                    cbNotification.isVisible = true
                } else {
                    cbNotification.isGone = true
                }
                // itemCount is the number of pages, so each page draws one indicator per page; a
                // fresh IndicatorAdapter and layout manager are attached on every bind.
                val indicatorSize = itemCount
                val indicatorItems = getIndicatorList(absoluteAdapterPosition, indicatorSize)
                indicatorAdapter.submitList(indicatorItems)

                val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                binding.rvIndicator.layoutManager = layoutManager
                binding.rvIndicator.adapter = indicatorAdapter

                // Clearing the listener first keeps the isChecked assignment on a recycled holder
                // from firing the listener captured for a previous item, which would call onClick
                // with a state the user never chose.
                cbNotification.setOnCheckedChangeListener(null)
                cbNotification.isChecked = item.isNotificationOn
                cbNotification.setOnCheckedChangeListener { button, _ ->
                    item.isNotificationOn = button.isChecked
                    onClick?.onNotificationClick(button.isChecked)
                }
            }
        }

        /**
         * Builds one entry per page with true only at activeIndex: size 3 and activeIndex 1 give
         * false, true, false. An activeIndex outside 0 until size leaves every entry false.
         */
        private fun getIndicatorList(activeIndex: Int, size: Int): List<IndicatorItem?> {
            val indicatorItems: MutableList<IndicatorItem?> = ArrayList()
            for (i in 0 until size) {
                if (i == activeIndex)
                    indicatorItems.add(IndicatorItem(true))
                else
                    indicatorItems.add(IndicatorItem(false))
            }
            return indicatorItems
        }
    }

    companion object {
        /**
         * Both checks compare whole items by equality, so any changed field makes DiffUtil treat
         * it as a removed item plus an inserted one rather than a rebind.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<OnBoardingItem> = object :
            DiffUtil.ItemCallback<OnBoardingItem>() {
            override fun areItemsTheSame(oldItem: OnBoardingItem, newItem: OnBoardingItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: OnBoardingItem, newItem: OnBoardingItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
