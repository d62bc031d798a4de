/*
 * Shows a horizontal, start-snapping carousel of stories in a nested RecyclerView. The layout
 * manager and snap helper are attached once in init, and the adapter is created once per holder.
 * Each bind reattaches the adapter, copies the text size and submits the stories. After that it
 * scrolls to the adapter's middle position.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.ui.binding.RecyclerViewBinding3
import app.util4.StartSnapHelper
import app.util4.inflateView
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.WatchCarouselListingItem
import com.galledex.ui.main.tab.watch.adapter.WatchCarouselAdapter

class WatchCarouselListingItemVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {

    companion object {

        internal val LAYOUT_ID = R.layout.item_watch_carousel_listing

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH =
            WatchCarouselListingItemVH(
                parent.inflateView(LAYOUT_ID),
                itemClickListener
            )
    }

    private val binding = RecyclerViewBinding3.bind(view)

    private val adapter = WatchCarouselAdapter(itemClickListener)

    init {
        // The false argument keeps items in normal left-to-right order rather than reversed.
        val linearLayoutManager = LinearLayoutManager(
            itemView.context,
            RecyclerView.HORIZONTAL,
            false
        )
        val snapHelper: SnapHelper = StartSnapHelper()

        with(binding) {
            recyclerView.layoutManager = linearLayoutManager
            snapHelper.attachToRecyclerView(recyclerView)
        }
    }

    override fun displayWatchCarouselListing(item: WatchCarouselListingItem) {
        with(binding) {
            recyclerView.adapter = adapter
        }
        adapter.textSize = textSize

        // The scroll runs in submitList's commit callback, after the new list is applied, so
        // middlePosition is read against the new stories rather than the previous ones.
        adapter.submitList(item.stories) {
            binding.recyclerView.scrollToPosition(adapter.middlePosition)
        }
    }
}
