/*
 * Outer-list row hosting a two-column grid of VOD listings. Grid layout, adapter and scrolling are
 * set once at construction. displayVodListing submits each new list and adds the spacing
 * decoration on the first call only.
 */
package com.galledex.ui.main.tab.watch.vod

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.GalleryRecyclerBinding
import app.util4.dpToPx
import app.util4.inflateView
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.details.article.GridSpacingItemDecoration
import com.galledex.ui.main.details.article.Spacing

/*
* VodListingVH is used to inflate item_vod_listing_container which contains recyclerview*/
class VodListingVH(view: View, itemClickListener: VodViewHolder.OnClickListener) : VodViewHolder(view) {

    private val binding = GalleryRecyclerBinding.bind(view)
    /**
     * Created once per holder and reused, so later submits are diffed against the list already
     * shown.
     */
    private val adapter = VodListingAdapter(itemClickListener)

    init {
        binding.recyclerView.layoutManager = GridLayoutManager(view.context, SPAN_COUNT)
        binding.recyclerView.adapter = adapter
        // The inner grid does not take nested scroll, so the outer list handles scrolling.
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun displayVodListing(item: VodListingItem) {
        val context = itemView.context
        adapter.submitList(item.vodListing)

        // Add the grid spacing only once, since view holders get rebound
        if (binding.recyclerView.itemDecorationCount == 0) {
            // The first spacing value is 20dp here, against 15dp in the all-videos grid. The other
            // two values are 15dp.
            val spacing = Spacing(
                dpToPx(context, 20),
                dpToPx(context, 15),
                dpToPx(context, 15)
            )
            val itemDecoration = GridSpacingItemDecoration(SPAN_COUNT, spacing)
            binding.recyclerView.addItemDecoration(itemDecoration)
        }
    }

    companion object {
        /**
         * Two columns, which matches the adapter's bind hiding the divider only on positions 0 and
         * 1, the first row.
         */
        private const val SPAN_COUNT = 2
        @JvmField
        val LAYOUT_ID: Int = R.layout.item_vod_listing_container

        fun create(parent: ViewGroup, itemClickListener: VodViewHolder.OnClickListener): VodListingVH {
            return VodListingVH(
                parent.inflateView(LAYOUT_ID),
                itemClickListener
            )
        }
    }
}
