/*
 * Base view holder for the VOD list. CREATORS maps each layout resource id to a factory that
 * builds the matching holder. The display methods are empty hooks, and each subclass overrides
 * only the one for the item kind it renders. Clicks go back to the owner through OnClickListener.
 */
package com.galledex.ui.main.tab.watch.vod

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement

abstract class VodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    interface OnClickListener {

        fun onItemClick(item: Any)

        fun onPageClick(page: Int)

        fun onItemOptionsClick(view: View, item: Any)
    }

    companion object {
        /**
         * Layout ids are the keys, so an item's view type can look up its factory directly; a type
         * missing from the map has no creator.
         */
        val CREATORS: Map<Int, (ViewGroup, OnClickListener) -> VodViewHolder> =
            mapOf(
                R.layout.item_vod_listing_container to VodListingVH.Companion::create,
                R.layout.item_vod_all_video_container to VodAllVideoVH.Companion::create,
                R.layout.item_vod_paging_container to PagingVH.Companion::create,
                R.layout.item_ads to VodAdsVH.Companion::create,
            )
    }

    open fun displayVodListing(item: VodListingItem) {}

    open fun displayVodAllVideo(item: VodAllVideoItem) {}

    open fun displayAds(ad: Advertisement, label: String, contentRating: Boolean) {}

    open fun displayPaging(item: VodPagingItem) {}
}
