/*
 * Shows VOD listing entries, each as a name with an image, in a grid. Diffs come from
 * VodListing.DIFF_UTIL. A tap on a cell or on its options icon is passed to the shared
 * VodViewHolder.OnClickListener, together with the entry that cell last bound.
 */
package com.galledex.ui.main.tab.watch.vod

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CategoryItemBinding
import app.util4.ImageLoader
import app.util4.inflateView
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.VodListing

class VodListingAdapter(private val itemClickListener: VodViewHolder.OnClickListener) :
    ListAdapter<VodListing, VodListingAdapter.VodListingVH>(VodListing.DIFF_UTIL) {

    override fun onBindViewHolder(holder: VodListingVH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VodListingVH {
        return VodListingVH.create(
            parent,
            itemClickListener
        )
    }

    class VodListingVH(view: View, itemClickListener: VodViewHolder.OnClickListener) :
        RecyclerView.ViewHolder(view) {

        private val binding: CategoryItemBinding = CategoryItemBinding.bind(view)
        /**
         * Holds the entry from the latest bind. While it is null, clicks do nothing.
         */
        private var detail: VodListing? = null

        init {
            itemView.setOnClickListener {
                detail?.let { itemClickListener.onItemClick(it) }
            }

            binding.ivOptions.setOnClickListener {
                // Here `it` is the options view that was tapped. It is forwarded with the entry so
                // the listener can anchor to it.
                detail?.let { item -> itemClickListener.onItemOptionsClick(it, item) }
            }
        }

        fun bind(detail: VodListing) {
            this.detail = detail
            // No divider above the first row of the two-column grid
            binding.divider.isVisible = absoluteAdapterPosition != 0 && absoluteAdapterPosition != 1

            // The listing's name is shown in tvCategory, rendered through setHtmlText.
            binding.tvCategory.setHtmlText(detail.name)
            ImageLoader.loadImage(binding.ivImage, detail.imageUrl)
        }

        companion object {
            fun create(
                parent: ViewGroup,
                itemClickListener: VodViewHolder.OnClickListener
            ): VodListingVH {
                // Inflates item_vod_listing. That layout must match what CategoryItemBinding
                // expects.
                return VodListingVH(
                    parent.inflateView(R.layout.item_vod_listing),
                    itemClickListener
                )
            }
        }
    }

    interface OnClickListener {
        fun onItemClick(item: VodListing)
        fun onItemOptionsClick(view: View, item: VodListing)
    }
}
