/*
 * Binds a list of Story items into one of two row layouts: a full row or a smaller-thumbnail grid
 * row. The constructor flag picks the layout once for the whole adapter. onCreateViewHolder builds
 * the matching holder class. onBindViewHolder dispatches on the holder's class and passes it the
 * adapter's textSize and author flag. Each holder then fills in the title, flag label, image and
 * time info, and forwards taps to the shared OnItemClickListener. The diff callback treats two
 * stories as the same item only when they are equal.
 */
package com.galledex.ui.main.tab.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemStoryBinding
import app.ui.binding.ItemStoryGridBinding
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

class SecondaryStoryAdapter(
    private val itemClickListener: OnItemClickListener,
    private val displaySmallerThumbnail: Boolean = false
) : TodayListAdapter<Story, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * This value is read only when a row is bound, and setting it does not notify the adapter, so
     * rows already on screen keep their old author display until they are bound again.
     */
    var isShowAuthor = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch depends only on the holder's class, not on viewType. The else branch casts
        // without checking, which relies on onCreateViewHolder never returning any class other
        // than these two.
        when (holder) {
            is SecondaryStoryVH -> {
                val story = getItem(position)
                holder.bind(story, textSize, isShowAuthor)
            }
            else -> {
                val story = getItem(position)
                (holder as SecondaryStoryGridVH).bind(story, textSize, isShowAuthor)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so all rows in one adapter share a layout; for example,
        // displaySmallerThumbnail = true yields only grid rows.
        return if (displaySmallerThumbnail) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_story_grid, parent, false)
            SecondaryStoryGridVH(v, itemClickListener)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_story, parent, false)
            SecondaryStoryVH(v, itemClickListener)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Story>() {
            // Items match only when they are fully equal, so a story whose fields changed is
            // diffed as one removal plus one insertion, not as an in-place change.
            override fun areItemsTheSame(oldStory: Story, newStory: Story): Boolean {
                return oldStory == newStory
            }

            override fun areContentsTheSame(oldStory: Story, newStory: Story): Boolean {
                return oldStory == newStory
            }
        }
    }

    /**
     * The property isShowAuthor already generates a JVM setter named setShowAuthor(boolean). The
     * JvmName renames this function on the JVM so the two signatures do not clash.
     */
    @JvmName("showAuthor")
    fun setShowAuthor(showAuthor: Boolean) {
        isShowAuthor = showAuthor
    }

    interface OnItemClickListener {
        fun onStoryClick(story: Story)
        fun onStoryOptionsClick(view: View, story: Story)
    }

    class SecondaryStoryVH(view: View, val itemClickListener: OnItemClickListener) :
        TodayViewHolder(view) {
        private val binding = ItemStoryBinding.bind(itemView)
        /**
         * The stored story is not what the click handlers use: the lambdas below capture the bind
         * parameter directly.
         */
        private var story: Story? = null

        fun bind(story: Story, textSize: TextSize?, isShowAuthor: Boolean) {
            this.story = story
            // Text scaling covers the title, the category label and the time info, but not the
            // indicator label.
            setTextScaleSizeFor(
                textSize,
                binding.tvTitle, binding.tvCategory,
                binding.timeInfoView
            )
            binding.tvTitle.setHtmlText(story.title)

            binding.tvIndicator.setFlag(story)

            // This runs after setFlag, so the indicator row is hidden whenever setFlag left the
            // label not visible, and shown otherwise.
            binding.llIndicator.visibility = if (binding.tvIndicator.visibility != View.VISIBLE) View.GONE else View.VISIBLE

            binding.ivImage.loadImage(story.imageUrl)

            // When authors are shown, the name passed is joinAddress of both the regular and the
            // external author lists, along with the story type. Otherwise only the time distance
            // is shown.
            if (isShowAuthor) {
                binding.timeInfoView.showTimeInfo(story.timeDistance, null, null,
                    authorName = joinAddress(story.authorsList, story.externalAuthors),
                    storyType = story.type)
            } else {
                binding.timeInfoView.showTimeInfo(story.timeDistance, null, null)
            }

            // The listeners are replaced on every bind, so a recycled row always reports the story
            // it currently shows, not one it showed before.
            binding.ivOptions.setOnClickListener { itemClickListener.onStoryOptionsClick(it, story) }
            binding.contentLayout.setOnClickListener { itemClickListener.onStoryClick(story) }
        }

        /**
         * Only the thumbnail is handed to the base class for release.
         */
        override fun imageViewsToRelease(): List<ShapeableImageView> =
            listOf(binding.ivImage)

        companion object {
            @LayoutRes
            val LAYOUT_ID = R.layout.item_story
        }
    }

    /**
     * Follows the same bind steps as SecondaryStoryVH, using the grid binding's own view names.
     * Unlike that class, it does not override imageViewsToRelease.
     */
    class SecondaryStoryGridVH(view: View, val itemClickListener: OnItemClickListener) :
        TodayViewHolder(view) {
        private val binding = ItemStoryGridBinding.bind(itemView)
        private var story: Story? = null

        fun bind(story: Story, textSize: TextSize?, isShowAuthor: Boolean) {
            this.story = story
            setTextScaleSizeFor(
                textSize,
                binding.tvTitle, binding.categoryText,
                binding.timeInfoView
            )
            binding.tvTitle.setHtmlText(story.title)
            binding.tvIndicator.setFlag(story)

            // The same rule applies here: the indicator container is visible only if setFlag left
            // the label visible, so this line must run after setFlag.
            binding.indicatorLayout.visibility = if (binding.tvIndicator.visibility != View.VISIBLE) View.GONE else View.VISIBLE

            binding.ivImage.loadImage(story.imageUrl)

            if (isShowAuthor)
                binding.timeInfoView.showTimeInfo(story.timeDistance, null, null,
                    authorName = joinAddress(
                        story.authorsList,
                        story.externalAuthors
                    ), storyType = story.type)
            else
                binding.timeInfoView.showTimeInfo(story.timeDistance, null, null)

            binding.optionsIcon.setOnClickListener { itemClickListener.onStoryOptionsClick(it, story) }
            binding.contentLayout.setOnClickListener { itemClickListener.onStoryClick(story) }
        }

        companion object {
            @LayoutRes
            val LAYOUT_ID = R.layout.item_story_grid
        }
    }
}
