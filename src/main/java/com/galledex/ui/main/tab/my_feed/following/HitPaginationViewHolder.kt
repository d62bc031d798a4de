/*
 * Holder for the pagination row: it draws the page controls from the item's paging info and
 * forwards page taps to the subscription click listener. The listener is registered once, when the
 * holder is created, so rebinding only redraws the paging view.
 */
package com.galledex.ui.main.tab.my_feed.following

import android.view.View
import android.view.ViewGroup
import app.ui.binding.PagingViewBinding
import com.sg.mc.android.itoday.R
import com.galledex.ui.custom_view.PagingView
import app.util4.inflateView

class HitPaginationViewHolder(view: View, private val itemClickListener: SubscriptionItemClickListener) : HitViewHolder(view) {
    private val binding = PagingViewBinding.bind(view)

    init {
        binding.pagingView.setOnClickListener(object : PagingView.ItemClickListener {
            override fun onPageIndexClicked(pageNumber: Int) {
                // The page number is passed on unchanged; loading that page is left to the
                // listener.
                itemClickListener.onPageClicked(pageNumber)
            }
        })
    }

    override fun displayPagination(item: HitPagination) {
        binding.pagingView.display(item.pagingInfo)
    }

    companion object {

        const val LAYOUT_ID: Int = R.layout.item_pagination

        fun create(viewGroup: ViewGroup, itemClickListener: SubscriptionItemClickListener): HitViewHolder =
            viewGroup.inflateView(LAYOUT_ID).run { HitPaginationViewHolder(this, itemClickListener) }
    }
}
