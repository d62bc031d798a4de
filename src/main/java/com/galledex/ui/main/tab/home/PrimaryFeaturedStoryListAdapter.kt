/*
 * Shows featured stories as thumbnail cards built from the item_thumbnail_story layout, one
 * ThumbnailStoryVH per row. onBindViewHolder hands each Story and the adapter's textSize to the
 * holder. The holder fills the title, image, flag indicator and time info, and installs click
 * handlers that call the OnItemClickListener given to the adapter. Unlike the other thumbnail
 * adapters, the play icon here depends on whether the story has a video object, not on its type.
 * The category label is always hidden.
 */
package com.galledex.ui.main.tab.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.GuidelineTopBinding
import app.util4.joinAddress
import app.util4.loadImage
import app.util4.setHtmlText
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.mapper.setFlag
import com.galledex.content.model.Story
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.TodayViewHolder
import java.util.Collections.singletonList

class PrimaryFeaturedStoryListAdapter(
    private val itemClickListener: OnItemClickListener
) : TodayListAdapter<Story, PrimaryFeaturedStoryListAdapter.ThumbnailStoryVH>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ThumbnailStoryVH, position: Int) {
        val model = getItem(position)
        holder.bind(model, textSize)
    }

    interface OnItemClickListener {
        fun onStoryClick(story: Story)
        fun onStoryOptionsClick(view: View, story: Story)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailStoryVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_thumbnail_story, parent, false)
        return ThumbnailStoryVH(view, itemClickListener)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Story>() {
            override fun areItemsTheSame(oldItem: Story, newItem: Story): Boolean {
                // Whole-object equality decides identity, so an edited story is diffed as a remove
                // plus an insert rather than as a change.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Story, newItem: Story): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ThumbnailStoryVH(view: View, val itemClickListener: OnItemClickListener) :
        TodayViewHolder(view) {
        private val binding = GuidelineTopBinding.bind(view)
        private var story: Story? = null

        fun bind(story: Story, size: TextSize?) {
            this.story = story
            super.setTextScaleSizeFor(size, binding.tvCategory, binding.tvTitle, binding.timeInfoView)
            binding.tvCategory.isGone = true
            binding.tvIndicator.setFlag(story)
            // This must run after setFlag, because it copies the indicator's resulting visibility
            // to its container: no visible flag means no indicator row.
            binding.llIndicator.isGone = !binding.tvIndicator.isVisible
            binding.tvTitle.setHtmlText(story.title)
            binding.ivImage.loadImage(story.imageUrl)
            // A null video hides the icon. The image check below can hide it again when no image
            // is shown, even if a video exists.
            binding.icPlay.isGone = story.video == null
            if (binding.ivImage.isGone) {
                binding.icPlay.isGone = true
            }

            binding.root.setOnClickListener { itemClickListener.onStoryClick(story) }
            binding.ivOptions.setOnClickListener { itemClickListener.onStoryOptionsClick(it, story) }
            // This is called without the story type, unlike in the other thumbnail holders.
            binding.timeInfoView.showTimeInfo(
                story.timeDistance,
                story.duration,
                story.programIcon,
                story.authorsList.joinAddress(story.externalAuthors)
            )
        }

        override fun imageViewsToRelease(): List<ShapeableImageView> {
            return singletonList(binding.ivImage)
        }

        companion object {
            @LayoutRes
            val LAYOUT_ID = R.layout.item_thumbnail_story
        }
    }
}
