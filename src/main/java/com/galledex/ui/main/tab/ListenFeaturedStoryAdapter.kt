/*
 * Shows listen stories in a RecyclerView, one tablet featured-story card per item. ListAdapter
 * diffs each submitted list with DIFF_UTIL, and onCreateViewHolder builds a MenuTopicsGridVH for
 * every view type. onBindViewHolder hands the story at each position to bind. Each holder records
 * its story and forwards taps on the card or on its options button to the shared LandingVH click
 * listener.
 */
package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import app.ui.binding.ItemListenFeaturedStoryTabletBinding
import app.util4.loadImage

class ListenFeaturedStoryAdapter(
    private val itemClickListener: LandingVH.OnLandingItemClickListener
) : ListAdapter<Story, ListenFeaturedStoryAdapter.MenuTopicsGridVH>(
    DIFF_UTIL
) {

    override fun onBindViewHolder(holder: MenuTopicsGridVH, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * viewType is not read, because every item uses the same card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuTopicsGridVH {
        return MenuTopicsGridVH.create(parent, itemClickListener)
    }

    class MenuTopicsGridVH(
        itemView: View,
        itemClickListener: LandingVH.OnLandingItemClickListener,
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * bind sets this field and both click listeners read it, so a tap reports whichever story
         * was last bound to this recycled view.
         */
        private lateinit var story: Story

        private val binding = ItemListenFeaturedStoryTabletBinding.bind(itemView)

        init {
            binding.options.setOnClickListener {
                // The third argument is always true for this card.
                itemClickListener.onItemOptionsClick(it, story, true)
            }
            itemView.setOnClickListener {
                itemClickListener.onItemClick(story)
            }
        }

        fun bind(item: Story) {
            story = item

            bindData(binding, item)
        }

        companion object {

            val LAYOUT_ID = R.layout.item_listen_featured_story_tablet

            /**
             * Needs only a binding, not a holder. The title is set as plain text here, whereas the
             * landing holders use setHtmlText.
             */
            fun bindData(binding: ItemListenFeaturedStoryTabletBinding, item: Story) {
                binding.ivImage.loadImage(item.imageUrl)
                binding.title.text = item.title
                binding.timeInfoView.showTimeInfo(
                    item.timeDistance,
                    item.duration,
                    item.programIcon
                )
            }

            fun create(
                parent: ViewGroup,
                itemClickListener: LandingVH.OnLandingItemClickListener,
            ): MenuTopicsGridVH {
                val inflater = LayoutInflater.from(parent.context)
                return MenuTopicsGridVH(
                    inflater.inflate(LAYOUT_ID, parent, false),
                    itemClickListener
                )
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(story: Any)
        fun onItemOptionsClick(view: View, story: Any, isDownloadAllowed: Boolean)
    }

    companion object {
        val DIFF_UTIL: DiffUtil.ItemCallback<Story> = object : DiffUtil.ItemCallback<Story>() {
            // Items match only when the whole Story is equal, so DiffUtil treats an edited story
            // as a removal plus an insertion rather than a change.
            override fun areItemsTheSame(oldItem: Story, newItem: Story): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Story, newItem: Story): Boolean {
                return oldItem == newItem
            }
        }
    }
}
