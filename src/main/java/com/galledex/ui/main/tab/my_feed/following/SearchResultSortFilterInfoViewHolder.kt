/*
 * Holder for the sort and filter control. A tap on it is forwarded to the listener's
 * onSortAndFilter. Each bind applies the text scale and then shows the given SortFilterInfo.
 */
package com.galledex.ui.main.tab.my_feed.following

import android.view.View
import android.view.ViewGroup
import app.ui.binding.SortFilterBinding
import com.sg.mc.android.itoday.R
import app.util4.inflateView

class SearchResultSortFilterInfoViewHolder(
    view: View,
    private val itemClickListener: SubscriptionItemClickListener,
) : HitViewHolder(view) {

    private val binding = SortFilterBinding.bind(view)

    init {
        // Set once in init rather than per bind, because the callback carries no item data.
        binding.sortFilter.setOnSortFilterClicked {
            itemClickListener.onSortAndFilter()
        }
    }

    override fun displaySortFilter(item: SearchResultSortFilterInfoItem) {
        // The scale is applied before display so the shown info uses the holder's current text
        // size.
        binding.sortFilter.setTextScale(textSize)
        binding.sortFilter.display(item.sortFilterInfo, false)
    }

    /**
     * Called by SearchResultSortFilterInfoItem on tablets after displaySortFilter.
     */
    override fun hideSortFilter() {
        binding.sortFilter.setSoftFilterVisibility(View.INVISIBLE)
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_sort_filter

        fun create(
            parent: ViewGroup,
            itemClickListener: SubscriptionItemClickListener
        ): HitViewHolder {
            val view = parent.inflateView(LAYOUT_ID)
            return SearchResultSortFilterInfoViewHolder(view, itemClickListener)
        }
    }
}
