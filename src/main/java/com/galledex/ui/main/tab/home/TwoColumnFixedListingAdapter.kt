package com.galledex.ui.main.tab.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.ArticleItemBinding7
import app.util4.isTablet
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

/**
 * A fixed listing of story cells in two columns, each with an image, a flag, a title and time and
 * author info.
 */
class TwoColumnFixedListingAdapter(
    private val itemClickListener: OnItemClickListener
) : TodayListAdapter<Story, TwoColumnFixedListingAdapter.FeaturedStoryVH>(DIFF_CALLBACK) {
    private var size = 0

    fun setItemsSize(size: Int) {
        this.size = size;
    }

    override fun onBindViewHolder(holder: FeaturedStoryVH, position: Int) {
        // Whether a row is last is judged from itemCount, the current list size.
        val isLastItem = position == itemCount - 1
        val story = getItem(position)
        holder.bind(story, textSize, isLast = isLastItem, position = position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedStoryVH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_featured_story_two_col_listing, parent, false)
        return FeaturedStoryVH(v, itemClickListener)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Story>() {
            override fun areItemsTheSame(oldStory: Story, newStory: Story) = oldStory == newStory
            override fun areContentsTheSame(oldStory: Story, newStory: Story) = oldStory == newStory
        }
    }

    interface OnItemClickListener {
        fun onStoryClick(story: Story)
        fun onStoryOptionsClick(view: View, story: Story)
    }

    class FeaturedStoryVH(view: View, val itemClickListener: OnItemClickListener) :
        TodayViewHolder(view) {
        private val binding = ArticleItemBinding7.bind(itemView)
        private var story: Story? = null

        fun bind(story: Story, textSize: TextSize?, isLast: Boolean, position: Int) {
            with(binding) {
                this@FeaturedStoryVH.story = story
                setTextScaleSizeFor(textSize, tvTitle, timeInfoView)

                // On a tablet, positions 0 and 1 never show a divider, so position 2 is the first
                // to get one. On a phone, every item except the last gets one.
                if (itemView.context.isTablet) {
                    divider.isVisible = position > 1
                } else {
                    divider.isVisible = !isLast
                }

                tvIndicator.setFlag(story)
                binding.tvTitle.setHtmlText(story.title)
                ivImage.loadImage(story.imageUrl)
                // The play icon marks video stories, but it is hidden whenever the image view is
                // gone. The check runs after loadImage so it sees the visibility that call left.
                icPlay.isVisible = story.video != null;
                if (ivImage.isGone) {
                    icPlay.isGone = true
                }
                // tvBrief may be absent from this layout variant, hence the safe call. The brief
                // is always hidden here.
                tvBrief?.isGone = true
                root.setOnClickListener { itemClickListener.onStoryClick(story) }
                ivOptions.setOnClickListener { itemClickListener.onStoryOptionsClick(it, story) }

                // Unlike the secondary adapter, this always passes the duration, program icon and
                // authors.
                timeInfoView.showTimeInfo(
                    story.timeDistance,
                    story.duration,
                    story.programIcon,
                    joinAddress(story.authorsList, story.externalAuthors)
                )
            }
        }

        override fun imageViewsToRelease(): List<ShapeableImageView> =
            listOf(binding.ivImage)

        companion object {
            @LayoutRes
            const val LAYOUT_ID = R.layout.item_featured_story_two_col_listing
        }
    }
}
