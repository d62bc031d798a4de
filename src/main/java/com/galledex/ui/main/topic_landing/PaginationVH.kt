package com.galledex.ui.main.topic_landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import com.galledex.ui.custom_view.PagingView
import app.ui.binding.PagingViewBinding2

class PaginationVH(
    view: View,
    private val itemClickListener: OnTopicLandingItemClickListener
) : TopicLandingVH(view) {

    private val binding = PagingViewBinding2.bind(view)

    companion object {
        const val LAYOUT_ID = R.layout.item_pagination

        fun create(parent: ViewGroup, itemClickListener: OnTopicLandingItemClickListener): TopicLandingVH =
            PaginationVH(
                LayoutInflater.from(parent.context).inflate(R.layout.item_pagination, parent, false),
                itemClickListener
            )
    }

    init {
        // Registered once per holder rather than per bind. The clicked page position is passed
        // through unchanged.
        binding.pagingView.setOnClickListener(object : PagingView.ItemClickListener {
            override fun onPageIndexClicked(position: Int) {
                itemClickListener.onItemClick(position)
            }
        })
    }

    override fun displayPagination(item: PaginationItem) {
        // Every bind redraws the paging view from the item's pagingInfo.
        binding.pagingView.display(item.pagingInfo)
    }
}
