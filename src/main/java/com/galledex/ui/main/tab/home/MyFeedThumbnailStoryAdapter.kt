/*
 * Renders a list of Story items as thumbnail cards in a RecyclerView, using the
 * item_thumbnail_story_my_feed layout. The adapter inflates one view per holder. Each bind call
 * fills the card from one Story and the adapter's current textSize, then wires taps back to the
 * OnItemClickListener passed in at construction. Before a tap on the card is forwarded, the
 * story's myFeedInternalId field is set, so the listener receives the already-tagged object. The
 * category text and the indicator row are always hidden on these cards.
 */
package com.galledex.ui.main.tab.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.GuidelineIndicatorCardBinding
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

class MyFeedThumbnailStoryAdapter(
    private val itemClickListener: OnItemClickListener
) : TodayListAdapter<Story, MyFeedThumbnailStoryAdapter.MyFeedThumbnailVH>(DIFF_CALLBACK) {

    /**
     * Callbacks the holders invoke. Both receive the Story that was bound when the click lambdas
     * were installed.
     */
    interface OnItemClickListener {
        fun onStoryClick(story: Story)
        fun onStoryOptionsClick(view: View, story: Story)
    }

    override fun onBindViewHolder(holder: MyFeedThumbnailVH, position: Int) {
        val model = getItem(position)
        holder.bind(model, textSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyFeedThumbnailVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_thumbnail_story_my_feed, parent, false)
        return MyFeedThumbnailVH(view, itemClickListener)
    }

    companion object {
        /**
         * Both checks use Story equality, so DiffUtil treats any changed story as a different item
         * and removes the old row and inserts a new one instead of rebinding in place.
         * areContentsTheSame only runs after areItemsTheSame returned true, so it always returns
         * true here.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Story>() {
            override fun areItemsTheSame(oldItem: Story, newItem: Story): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Story, newItem: Story): Boolean {
                return oldItem == newItem
            }
        }
    }

    class MyFeedThumbnailVH(view: View, val itemClickListener: OnItemClickListener) :
        TodayViewHolder(view) {
        private val binding = GuidelineIndicatorCardBinding.bind(view)
        private var story: Story? = null

        fun bind(story: Story, size: TextSize?) {
            this.story = story
            super.setTextScaleSizeFor(size, binding.tvCategory, binding.tvTitle, binding.timeInfoView)
            binding.tvCategory.setHtmlTextOrHide(story.category)
            binding.tvCategory.isGone = true
            binding.llIndicator.isGone = true
            binding.tvTitle.setHtmlText(story.title)
            binding.ivImage.loadImage(story.imageUrl)
            binding.icPlay.isVisible = story.type == StoryType.VIDEO
            // This check runs after loadImage, so the play icon follows whatever visibility the
            // image view is left with. A hidden image means no play icon, even for video stories.
            if (binding.ivImage.isGone) {
                binding.icPlay.isGone = true
            }

            binding.root.setOnClickListener {
                // Marks the story as opened from My Feed
                story.myFeedInternalId = "from my feed_today"
                itemClickListener.onStoryClick(story)
            }
            // Passes the tapped options view itself along with the story, so the listener knows
            // which view was clicked.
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
            val LAYOUT_ID = R.layout.item_thumbnail_story_my_feed
        }
    }
}
