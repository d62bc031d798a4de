/*
 * Shows all-video entries as grid cells. Each entry is bound through the nested VodListingVH
 * holder, and VodAllVideo.DIFF_UTIL lets submitList rebind only the cells that changed. A tap on a
 * cell or on its options icon is passed to the VodViewHolder.OnClickListener given to the
 * constructor, together with the entry that cell currently shows. One listener instance is shared
 * by every holder this adapter creates.
 */
package com.galledex.ui.main.tab.watch.vod

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ArticleItemBinding5
import app.util4.ImageLoader
import app.util4.inflateView
import app.util4.setHtmlText
import app.util4.setTextOrHide
import com.sg.mc.android.itoday.R
import com.galledex.content.model.VodAllVideo

class VodAllVideoAdapter(private val itemClickListener: VodViewHolder.OnClickListener) :
    ListAdapter<VodAllVideo, VodAllVideoAdapter.VodListingVH>(
        VodAllVideo.DIFF_UTIL
    ) {

    override fun onBindViewHolder(holder: VodListingVH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VodListingVH {
        return VodListingVH.create(
            parent,
            itemClickListener
        )
    }

    class VodListingVH(
        view: View,
        itemClickListener: VodViewHolder.OnClickListener
    ) :
        RecyclerView.ViewHolder(view) {

        private val binding = ArticleItemBinding5.bind(view)
        /**
         * Set by bind and replaced on each rebind. It stays null until the first bind, so taps
         * before then are ignored.
         */
        private var detail: VodAllVideo? = null

        init {
            itemView.setOnClickListener {
                detail?.let { itemClickListener.onItemClick(it) }
            }

            binding.ivOptions.setOnClickListener {
                // The outer `it` is the tapped options view. It is passed along as the anchor,
                // with the bound entry as the item.
                detail?.let { item -> itemClickListener.onItemOptionsClick(it, item) }
            }
        }

        fun bind(detail: VodAllVideo) {
            this.detail = detail
            // No divider above the first row of the two-column grid
            binding.divider.isVisible = absoluteAdapterPosition != 0 && absoluteAdapterPosition != 1

            binding.tvCategory.setHtmlText(detail.category)
            binding.tvTitle.setHtmlText(detail.title)
            // The image is loaded into ivImage from the entry's imageUrl. A recycled cell gets the
            // new entry's image on every bind.
            ImageLoader.loadImage(binding.ivImage, detail.imageUrl)
            binding.tvTime.text = detail.releaseDate
            binding.tvWatchDuration.setTextOrHide(detail.duration)
        }

        companion object {
            fun create(
                parent: ViewGroup,
                itemClickListener: VodViewHolder.OnClickListener
            ): VodListingVH {
                // The inflated layout must contain the views ArticleItemBinding5 expects, because
                // the binding is created from it in the constructor.
                return VodListingVH(
                    parent.inflateView(R.layout.item_vod_all_video),
                    itemClickListener
                )
            }
        }
    }

    interface OnClickListener {
        fun onItemClick(item: VodAllVideo)
        fun onItemOptionsClick(view: View, item: VodAllVideo)
    }
}
