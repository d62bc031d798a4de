/*
 * Shows the sort-and-filter control as a row in the topic landing list and reports its taps to the
 * shared listener as onSortAndFilter. The adapter builds it through create, and the bound item
 * then calls displaySortFilter or hideSortFilter.
 */
package com.galledex.ui.main.topic_landing

import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import app.ui.binding.SortFilterBinding
import app.util4.inflateView

class SortFilterInfoVH(
    view: View,
    private val itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener
) : TopicLandingVH(view) {
    private val binding = SortFilterBinding.bind(view)

    init {
        // The click handler is registered once per holder, so a recycled holder keeps reporting to
        // the same listener.
        binding.sortFilter.setOnSortFilterClicked { itemClickListener.onSortAndFilter() }
    }

    override fun displaySortFilter(item: SortFilterInfoItem) {
        // textSize was placed on this holder by TopicLandingItem.bind just before this display
        // call.
        binding.sortFilter.setTextScale(textSize)
        binding.sortFilter.display(
            item.sortFilterInfo,
            item.sortFilterInfo.isFromAuthorLanding
        )
    }

    override fun hideSortFilter() {
        // INVISIBLE hides the control but keeps its layout space.
        binding.sortFilter.setSoftFilterVisibility(View.INVISIBLE)
    }

    companion object {
        val LAYOUT_ID = R.layout.item_sort_filter
        fun create(
            parent: ViewGroup,
            itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener
        ): TopicLandingVH = SortFilterInfoVH(parent.inflateView(LAYOUT_ID), itemClickListener)
    }
}
