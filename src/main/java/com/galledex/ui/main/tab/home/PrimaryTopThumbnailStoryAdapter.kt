package com.galledex.ui.main.tab.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.TodayViewHolder
import com.galledex.ui.custom_view.TimeInfoView

/**
 * Shows stories as thumbnail rows and forwards row and options clicks to itemClickListener.
 */
class PrimaryTopThumbnailStoryAdapter(
    private val itemClickListener: OnItemClickListener
) : TodayListAdapter<Story, PrimaryTopThumbnailStoryAdapter.PrimaryTopThumbnailStoryVH>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: PrimaryTopThumbnailStoryVH, position: Int) {
        holder.bind(getItem(position), textSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrimaryTopThumbnailStoryVH {
        val inflater = LayoutInflater.from(parent.context)
        return PrimaryTopThumbnailStoryVH(
            inflater.inflate(PrimaryTopThumbnailStoryVH.LAYOUT_ID, parent, false),
            itemClickListener
        )
    }

    class PrimaryTopThumbnailStoryVH(
        view: View, val itemClickListener: OnItemClickListener
    ) : TodayViewHolder(view) {
        private var story: Story? = null
        private val binding = GuidelineIndicatorBinding.bind(view)

        fun bind(story: Story, size: TextSize?) {
            this.story = story

            binding.apply {
                // Scaling is reapplied on every bind because a recycled holder may have been bound
                // with another text size.
                setTextScaleSizeFor(size, tvCategory, tvTitle, timeInfoView)
                tvCategory.setHtmlTextOrHide(story.category)
                tvTitle.setHtmlText(story.title)

                ivImage.loadImage(story.imageUrl)
                // This is set first so that the image check below can override it; reversing the
                // two steps would let the play icon reappear without an image.
                icPlay.isVisible = story.video != null
                // No play icon without an image
                if (ivImage.isGone) icPlay.isGone = true

                // The listeners are replaced on each bind, so a recycled holder always reports the
                // story it was last bound to.
                root.setOnClickListener { itemClickListener.onStoryClick(story) }
                ivOptions.setOnClickListener { itemClickListener.onStoryOptionsClick(it, story) }

                timeInfoView.showTimeInfo(
                    story.timeDistance,
                    story.duration,
                    story.programIcon,
                    story.authorsList.joinAddress(story.externalAuthors),
                    story.type
                )
            }
        }

        override fun imageViewsToRelease(): List<ShapeableImageView> = listOf(binding.ivImage)

        companion object {
            const val LAYOUT_ID = R.layout.item_thumbnail_story_primary
        }
    }

    interface OnItemClickListener {
        fun onStoryClick(story: Story)
        fun onStoryOptionsClick(view: View, story: Story)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Story>() {
            // Identity is full equality, so a story whose fields changed counts as a removal plus
            // an insertion rather than an update.
            override fun areItemsTheSame(oldItem: Story, newItem: Story) = oldItem == newItem

            override fun areContentsTheSame(oldItem: Story, newItem: Story) = oldItem == newItem
        }
    }
}
