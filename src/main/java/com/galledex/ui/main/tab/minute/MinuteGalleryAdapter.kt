/*
 * Lists images with their descriptions in a RecyclerView. submitList works out one shared text
 * from the new list, and each bound row shows that text next to its own image and description. A
 * thumbnail click reports the row's position to the listener passed in at construction. DIFF_UTIL
 * tells ListAdapter which rows to keep, move or rebind.
 */
package com.galledex.ui.main.tab.minute

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ArticleCaptionBinding
import app.util4.ImageLoader
import app.util4.longestString
import com.sg.mc.android.itoday.R
import com.galledex.content.model.ImageContent

class MinuteGalleryAdapter(
    var itemClickListener: OnItemClickListener
) : ListAdapter<ImageContent, MinuteGalleryAdapter.GalleryItemVH>(DIFF_UTIL) {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private var longestText = ""

    override fun submitList(list: MutableList<ImageContent>?) {
        // A null list gives "". The value is stored before super.submitList so that rows bound for
        // this list already see it; only non-null descriptions are passed to longestString.
        longestText = list?.mapNotNull { it.description }?.longestString() ?: ""
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: GalleryItemVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, longestText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryItemVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.minute_image_with_desc, parent, false)
        return GalleryItemVH(view, itemClickListener)
    }

    class GalleryItemVH(itemView: View, var itemClickListener: OnItemClickListener) :
        RecyclerView.ViewHolder(itemView) {

        private val binding: ArticleCaptionBinding = ArticleCaptionBinding.bind(itemView)

        fun bind(image: ImageContent, longestText: String) {
            // Every row gets the same text here, taken from the whole list rather than from this
            // item.
            binding.tvLongestDescription.setHtmlText(longestText)
            ImageLoader.load(binding.thumbnail, image.url)
            binding.thumbnail.setOnClickListener {
                // The position is read when the click happens, not at bind time, so it follows
                // later moves; RecyclerView gives NO_POSITION (-1) if the holder is no longer in
                // the adapter.
                itemClickListener.onItemClick(absoluteAdapterPosition)
            }
            binding.tvDescription.setHtmlText(image.description)
        }
    }

    companion object {
        val DIFF_UTIL: DiffUtil.ItemCallback<ImageContent> = object : DiffUtil.ItemCallback<ImageContent>() {
            override fun areItemsTheSame(oldItem: ImageContent, newItem: ImageContent): Boolean {
                // Items match on url alone, so two entries with the same url count as the same
                // row.
                return oldItem.url == newItem.url
            }

            override fun areContentsTheSame(oldItem: ImageContent, newItem: ImageContent): Boolean {
                return oldItem == newItem
            }
        }
    }
}
