/*
 * List adapter for featured home stories. Each item holds a Story, and every view type is built
 * with the same featured-story layout. Binding applies the adapter's textSize to the title, the
 * time info and the brief. It then fills in the title, flag, image, play icon and caption, and
 * wires clicks to the OnItemClickListener.
 */
package com.galledex.ui.main.tab.discover

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.VideoItemBinding9
import app.util4.inflateView
import app.util4.joinAddress
import app.util4.loadStoryImage
import app.util4.setHtmlText
import app.util4.setHtmlTextOrHide
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.mapper.setFlag
import com.galledex.content.model.HomeStory
import com.galledex.content.model.Story
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.TodayViewHolder

class DoubleFeaturedStoryAdapter(private val itemClickListener: OnItemClickListener) : TodayListAdapter<HomeStory, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * The view type is the item's showImage value. onCreateViewHolder does not use it, so each
     * type gets a HomeThumbnailVH.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).showImage
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HomeThumbnailVH(parent.inflateView(R.layout.item_featured_story), itemClickListener)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates HomeThumbnailVH.
        val vh = holder as HomeThumbnailVH
        vh.bind(getItem(position),textSize)
    }

    class HomeThumbnailVH(view: View, val itemClickListener: OnItemClickListener) : TodayViewHolder(view) {
        private var story: Story? = null

        private val binding = VideoItemBinding9.bind(view)

        fun bind(homeStory: HomeStory, size : TextSize?) {
            val story = homeStory.story
            this.story = story
            setTextScaleSizeFor(size, binding.tvTitle, binding.timeInfoView, binding.tvBrief)
            binding.tvTitle.isVisible = true
            // The brief stays hidden in this layout, whatever the story holds.
            binding.tvBrief?.isVisible = false
            binding.timeInfoView.isVisible = true
            binding.tvTitle.setHtmlText(story.title)
            binding.tvIndicator.setFlag(story)

            // image
            binding.ivImage.loadStoryImage(story.imageUrl)
            if (binding.ivImage.isGone) binding.icPlay.isVisible = false
            // The play icon shows only when the story has a video.
            binding.icPlay.isVisible = story.video != null
            binding.tvImageSrcCaption.setHtmlTextOrHide(story.imageBylineAndSource)

            // These listeners are replaced on every bind and capture the story from that bind, so
            // a reused holder always reports its current story.
            binding.root.setOnClickListener {
                itemClickListener.onStoryClick(story)
            }

            binding.ivOptions.setOnClickListener { v ->
                itemClickListener.onStoryOptionsClick(v, story)
            }

            // The author text joins the story's authors with its external authors.
            binding.timeInfoView.showTimeInfo(
                story.timeDistance,
                story.duration,
                story.programIcon,
                story.authorsList.joinAddress(story.externalAuthors),
                story.type
            )
        }

        override fun imageViewsToRelease(): List<ShapeableImageView> {
            return listOf(binding.ivImage)
        }

        companion object {
            @JvmField
            val LAYOUT_ID = R.layout.item_featured_story
        }
    }

    companion object {
        /**
         * Both checks use full equality. An item whose fields change is treated as a different
         * item rather than an updated one.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HomeStory>() {
            override fun areItemsTheSame(oldItem: HomeStory, newItem: HomeStory): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: HomeStory, newItem: HomeStory): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Gets the bound story when a card or its options button is tapped.
     */
    interface OnItemClickListener {
        fun onStoryClick(story: Story)
        fun onStoryOptionsClick(view: View, story: Story)
    }
}
