/*
 * List adapter for gallery images, where each row shows a thumbnail, a description and an image
 * credit. submitList works out the longest description once per list. Every bound row receives
 * that same text for tvLongestDescription alongside its own description. Thumbnail clicks reach
 * the listener given at construction as adapter positions.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.sg.mc.android.itoday.R
import com.galledex.content.model.ImageContent

import app.ui.binding.ThumbnailDescriptionBinding

import app.util4.loadImage
import app.util4.longestString
import app.util4.setHtmlTextOrHide

class GalleryAdapter(
    var itemClickListener: OnItemClickListener
) : ListAdapter<ImageContent, GalleryAdapter.GalleryItemVH>(DIFF_UTIL) {

    /**
     * Reset to empty whenever a null list is submitted.
     */
    private var longestText = ""

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class GalleryItemVH(itemView: View, var itemClickListener: OnItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        private val binding: ThumbnailDescriptionBinding = ThumbnailDescriptionBinding.bind(itemView)

        fun bind(image: ImageContent, longestText:String) {
            binding.tvLongestDescription.setHtmlText(longestText)
            binding.ivThumbnail.loadImage(image.url)
            binding.ivThumbnail.setOnClickListener {
                // The position is read at click time, so it stays correct after items move without
                // a rebind.
                itemClickListener.onItemClick(absoluteAdapterPosition)
            }
            binding.tvDescription.setHtmlText(image.description)
            binding.tvImageSrcCaption.setHtmlTextOrHide(image.imageByLine)
        }
    }

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<ImageContent>() {
            // Rows are matched by image url and rebound only when the whole ImageContent differs
            // by equality.
            override fun areItemsTheSame(oldItem: ImageContent, newItem: ImageContent): Boolean =
                oldItem.url == newItem.url

            override fun areContentsTheSame(oldItem: ImageContent, newItem: ImageContent): Boolean =
                oldItem == newItem
        }
    }

    override fun submitList(list: List<ImageContent>?) {
        // Computed before super.submitList, so the binds the new list triggers see its longest
        // text rather than the previous list's.
        longestText = (list?.mapNotNull { it.description })?.longestString() ?: ""
        super.submitList(list)


    }

    override fun onBindViewHolder(holder: GalleryItemVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, longestText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryItemVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_details_image_with_description, parent, false)
        return GalleryItemVH(view, itemClickListener)
    }
}
