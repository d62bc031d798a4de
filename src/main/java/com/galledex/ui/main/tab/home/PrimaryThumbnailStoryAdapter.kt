/*
 * Binds stories to the primary thumbnail layout, item_thumbnail_story_primary, in a list driven by
 * DiffUtil. Each holder receives one Story plus the adapter's textSize. It scales the category,
 * title and time info text, shows the image, and decides the play icon from the story type. Taps
 * on the card and on the options icon go to the OnItemClickListener supplied to the adapter; the
 * options click also passes the clicked view. Unlike the My Feed holder, this one leaves the
 * category as set from the story and does not tag the story on click.
 */
package com.galledex.ui.main.tab.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.GuidelineIndicatorBinding
import app.util4.joinAddress
import app.util4.loadImage
import app.util4.setHtmlText
import app.util4.setHtmlTextOrHide
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.content.model.StoryType
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.TodayViewHolder
import java.util.Collections.singletonList

class PrimaryThumbnailStoryAdapter(
    private val itemClickListener: OnItemClickListener
) : TodayListAdapter<Story, PrimaryThumbnailStoryAdapter.PrimaryThumbnailVH>(DIFF_CALLBACK) {

    interface OnItemClickListener {
        fun onStoryClick(story: Story)
        fun onStoryOptionsClick(view: View, story: Story)
    }

    override fun onBindViewHolder(holder: PrimaryThumbnailVH, position: Int) {
        val model = getItem(position)
        holder.bind(model, textSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrimaryThumbnailVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_thumbnail_story_primary, parent, false)
        return PrimaryThumbnailVH(view, itemClickListener)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Story>() {
            // Identity is full equality, so an edited story is treated as a new item and rebound
            // from scratch. areContentsTheSame is then only reached for equal objects and always
            // returns true.
            override fun areItemsTheSame(oldItem: Story, newItem: Story): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Story, newItem: Story): Boolean {
                return oldItem == newItem
            }
        }
    }

    class PrimaryThumbnailVH(view: View, val itemClickListener: OnItemClickListener) :
        TodayViewHolder(view) {
        private val binding = GuidelineIndicatorBinding.bind(view)
        private var story: Story? = null

        fun bind(story: Story, size: TextSize?) {
            this.story = story
            super.setTextScaleSizeFor(size, binding.tvCategory, binding.tvTitle, binding.timeInfoView)
            binding.tvCategory.setHtmlTextOrHide(story.category)
            binding.tvTitle.setHtmlText(story.title)
            binding.ivImage.loadImage(story.imageUrl)
            // This shows the play icon for video stories and hides it for all others; the image
            // check below may still hide it.
            binding.icPlay.isVisible = story.type == StoryType.VIDEO
            // This is checked after loadImage, so it sees the visibility the image view ends up
            // with.
            if (binding.ivImage.isGone) {
                binding.icPlay.isGone = true
            }

            binding.root.setOnClickListener { itemClickListener.onStoryClick(story) }
            // Passes the options view itself, so the listener knows which view was tapped.
            binding.ivOptions.setOnClickListener { itemClickListener.onStoryOptionsClick(it, story) }
            binding.timeInfoView.showTimeInfo(
                story.timeDistance,
                story.duration,
                story.programIcon,
                story.authorsList.joinAddress(story.externalAuthors),
                story.type
            )
        }

        /**
         * Only the thumbnail image is handed back for release. The singleton list is immutable.
         */
        override fun imageViewsToRelease(): List<ShapeableImageView> {
            return singletonList(binding.ivImage)
        }

        companion object {
            @LayoutRes
            val LAYOUT_ID = R.layout.item_thumbnail_story_primary
        }
    }
}
