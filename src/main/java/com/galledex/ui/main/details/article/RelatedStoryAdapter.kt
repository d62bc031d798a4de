/*
 * Lists related stories in a RecyclerView and diffs updates by story id and by content. Each
 * holder remembers the story it last bound and forwards taps on the card, thumbnail or title to
 * the listener that onCreateViewHolder hands it at creation.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.LiteStory
import app.ui.binding.VideoCardBinding3
import app.util4.loadImage

/**
 * Reassigning itemClickListener affects only holders created afterwards, since each holder keeps
 * its own reference.
 */
class RelatedStoryAdapter(var itemClickListener: OnItemClickListener) :
    ListAdapter<LiteStory, RelatedStoryAdapter.RelatedStoryVH>(DIFF_UTIL) {


    override fun onBindViewHolder(holder: RelatedStoryVH, position: Int) {
        val page = getItem(position)
        holder.bind(page)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedStoryVH =
        RelatedStoryVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_details_related_story, parent, false),
            itemClickListener
        )

    interface OnItemClickListener {
        fun onItemClick(item: LiteStory)
    }

    class RelatedStoryVH(itemView: View, var itemClickListener: OnItemClickListener) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        private val binding = VideoCardBinding3.bind(itemView)
        /**
         * This stays null until the first bind, and clicks before then are ignored.
         */
        private var story: LiteStory? = null

        init {
            itemView.setOnClickListener(this)
            // The thumbnail and title get the same listener as the card, so a tap on any of them
            // reports the same story.
            binding.ivThumbnail.setOnClickListener(this)
            binding.tvTitle.setOnClickListener(this)
        }

        fun bind(item: LiteStory) {
            this.story = item
            binding.ivThumbnail.loadImage(item.thumbnailUrl)
            binding.tvTitle.setHtmlText(item.title)
            binding.icPlay.isVisible = item.hasProgramToPlay()
        }

        override fun onClick(v: View?) {
            this.story?.let { itemClickListener.onItemClick(it) }
        }
    }

    companion object {

        val DIFF_UTIL: DiffUtil.ItemCallback<LiteStory> =
            object : DiffUtil.ItemCallback<LiteStory>() {
                override fun areContentsTheSame(
                    oldItem: LiteStory,
                    newItem: LiteStory
                ): Boolean {
                    // Full equality decides whether a rebind is needed, so an item with the same
                    // id but any changed field is redrawn.
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: LiteStory, newItem: LiteStory): Boolean {
                    return oldItem.id == newItem.id
                }
            }
    }
}
