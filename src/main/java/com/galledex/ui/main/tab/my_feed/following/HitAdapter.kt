/*
 * Renders a mixed list of HitItem rows; each item's type is also its view type and selects a
 * holder factory in HitViewHolder.CREATORS.
 */
package com.galledex.ui.main.tab.my_feed.following

import android.view.ViewGroup
import com.galledex.ui.TodayListAdapter

class HitAdapter(
    private val itemClickListener: SubscriptionItemClickListener
) : TodayListAdapter<HitItem, HitViewHolder>(HitItem.DIFF_CALLBACK) {

    override fun getItemViewType(position: Int) = getItem(position).type

    override fun onBindViewHolder(holder: HitViewHolder, position: Int) {
        // The item stores the adapter's text size and hands it to the holder before it displays
        // itself.
        getItem(position).bind(holder, textSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HitViewHolder =
        HitViewHolder.CREATORS[viewType]?.invoke(parent, itemClickListener)
            ?: throw IllegalArgumentException("Invalid view type: $viewType")
}
