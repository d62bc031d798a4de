/*
 * Shows the page-selector row of the VOD list. The click listener is attached once in init, when
 * the holder is created. Rebinding the holder to another item only refreshes the paging info, and
 * clicked page indexes still go to the same OnClickListener.onPageClick.
 */
package com.galledex.ui.main.tab.watch.vod

import android.view.View
import android.view.ViewGroup
import app.ui.binding.PagingViewBinding
import app.util4.inflateView
import com.sg.mc.android.itoday.R
import com.galledex.ui.custom_view.PagingView

class PagingVH(
    view: View,
    itemClickListener: VodViewHolder.OnClickListener
) : VodViewHolder(view) {

    private val binding = PagingViewBinding.bind(view)

    init {
        binding.pagingView.setOnClickListener(object : PagingView.ItemClickListener {
            override fun onPageIndexClicked(pageIndex: Int) {
                itemClickListener.onPageClick(pageIndex)
            }
        })
    }

    override fun displayPaging(item: VodPagingItem) {
        binding.pagingView.display(pagingInfo = item.pagingInfo)
    }

    companion object {
        val LAYOUT_ID = R.layout.item_vod_paging_container

        fun create(
            parent: ViewGroup,
            itemClickListener: VodViewHolder.OnClickListener
        ): PagingVH {
            return PagingVH(parent.inflateView(LAYOUT_ID), itemClickListener)
        }
    }
}
