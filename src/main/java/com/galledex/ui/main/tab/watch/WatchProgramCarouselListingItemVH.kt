/*
 * Shows a horizontally scrolling carousel of program stories inside one landing row. The
 * horizontal layout manager and the start snap helper are attached once in init. Each bind
 * reattaches this holder's single adapter, passes it the current text size and submits the new
 * stories. After the list is submitted, the carousel scrolls to the adapter's middle position.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.galledex.ui.main.tab.WatchProgramCarouselListingItem
import com.galledex.ui.main.tab.watch.adapter.WatchProgramCarouselListingAdapter
import app.ui.binding.PlainRecyclerBinding
import app.util4.StartSnapHelper
import app.util4.inflateView

/**
 * Horizontal carousel of watch programs
 */
class WatchProgramCarouselListingItemVH(
    view: View,
    itemClickListener: OnLandingItemClickListener,
) : LandingVH(view) {
    private val binding = PlainRecyclerBinding.bind(view)
    /**
     * Created once per holder and reused for every bind, so a recycled row keeps the same adapter
     * instance.
     */
    private val adapter = WatchProgramCarouselListingAdapter(itemClickListener)

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.item_watch_program_carousel_listing

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            return WatchProgramCarouselListingItemVH(parent.inflateView(LAYOUT_ID), itemClickListener)
        }
    }

    init {
        val context = itemView.context
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val snapHelper: SnapHelper = StartSnapHelper()
        // The layout manager is set before the snap helper attaches, so the helper finds a layout
        // manager on the RecyclerView.
        binding.rvContent.layoutManager = layoutManager
        snapHelper.attachToRecyclerView(binding.rvContent)
    }

    override fun displayWatchProgramCarouselListing(item: WatchProgramCarouselListingItem) {
        binding.rvContent.adapter = adapter
        // Set before submitList so items bound from the new list use the current text size.
        adapter.textSize = textSize
        // The scroll runs in the completion callback, after the new stories are in the adapter, so
        // middlePosition is read for the new list rather than the old one.
        adapter.submitList(item.stories) {
            binding.rvContent.scrollToPosition(adapter.middlePosition)
        }
    }
}
