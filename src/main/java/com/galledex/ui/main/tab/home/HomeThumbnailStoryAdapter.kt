/*
 * Shows HomeStory rows in two layouts, picked by each item's showImage value, and forwards story
 * and options taps to an OnItemClickListener. getItemViewType returns showImage, and
 * onCreateViewHolder builds a HomeThumbnailVH for 0 and a HomeNormalThumbnailVH for any other
 * value. onBindViewHolder casts the holder by the same view type before binding it with the
 * adapter's textSize. Both holders bind the wrapped story the same way for title, flag indicator,
 * time info and clicks; only the thumbnail holder loads an image.
 */
package com.galledex.ui.main.tab.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.mapper.setFlag
import com.galledex.content.model.HomeStory
import com.galledex.content.model.Story
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.TodayViewHolder
import app.ui.binding.ArticleItemBinding3
import app.ui.binding.GuidelineIndicatorBinding
import app.util4.inflateView
import app.util4.joinAddress
import app.util4.load
import app.util4.setHtmlText

class HomeThumbnailStoryAdapter(private val itemClickListener: OnItemClickListener) :
    TodayListAdapter<HomeStory, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The view type is showImage itself: 0 selects the thumbnail layout, and 1 or 5 alike select
     * item_story.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).showImage
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast matches only because onCreateViewHolder uses the same split of 0 versus
        // non-zero; changing one test without the other throws ClassCastException.
        if (holder.getItemViewType() == 0) {
            val homeViewHolder = holder as HomeThumbnailVH
            homeViewHolder.bind(getItem(position), textSize)
        } else {
            val homeViewHolder = holder as HomeNormalThumbnailVH
            homeViewHolder.bind(getItem(position), textSize)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = inflateView(parent, HomeThumbnailVH.LAYOUT_ID)
            HomeThumbnailVH(binding, itemClickListener)
        } else {
            val binding = inflateView(parent, HomeNormalThumbnailVH.LAYOUT_ID)
            HomeNormalThumbnailVH(binding, itemClickListener)
        }
    }

    /**
     * Binds a story into item_thumbnail_story_primary, including its image and play icon.
     */
    class HomeThumbnailVH(
        view: View,
        val itemClickListener: OnItemClickListener,
    ) : TodayViewHolder(view) {
        private val binding = GuidelineIndicatorBinding.bind(view)
        private var story: Story? = null

        /**
         * Keeps the wrapped Story in story and sets each bound view from it, including hiding
         * tvCategory, so a recycled row shows none of the previous story's text or clicks.
         */
        fun bind(homeStory: HomeStory, size: TextSize?) {
            story = homeStory.story
            homeStory.story.let { item ->
                with(binding) {
                    setTextScaleSizeFor(size, tvTitle, tvCategory, timeInfoView)
                    tvCategory.visibility = View.GONE
                    tvTitle.setHtmlText(item.title)
                    tvIndicator.setFlag(item)
                    // The indicator container is hidden whenever setFlag leaves tvIndicator not
                    // visible. Otherwise it is shown.
                    llIndicator.visibility = if (tvIndicator.visibility != View.VISIBLE) View.GONE else View.VISIBLE

                    ivImage.load(item.imageUrl)
                    if (ivImage.visibility == View.GONE) {
                        icPlay.visibility = View.GONE
                    }
                    icPlay.visibility = if (item.video == null) View.GONE else View.VISIBLE

                    root.setOnClickListener { itemClickListener.onStoryClick(item) }
                    ivOptions.setOnClickListener { itemClickListener.onStoryOptionsClick(it, item) }

                    // The byline is joinAddress of authorsList and externalAuthors, passed with
                    // the time distance, duration, program icon and type.
                    timeInfoView.showTimeInfo(
                        item.timeDistance,
                        item.duration,
                        item.programIcon,
                        joinAddress(item.authorsList, item.externalAuthors),
                        item.type,
                    )
                }
            }
        }

        override fun imageViewsToRelease(): List<ShapeableImageView> {
            return listOf(binding.ivImage)
        }

        companion object {
            val LAYOUT_ID = R.layout.item_thumbnail_story_primary
        }
    }

    /**
     * Binds a story into item_story with the same text, indicator, click and time logic as
     * HomeThumbnailVH, but without loading an image or setting a play icon.
     */
    class HomeNormalThumbnailVH(
        view: View,
        val itemClickListener: OnItemClickListener,
    ) : TodayViewHolder(view) {
        private val binding = ArticleItemBinding3.bind(view)
        private var story: Story? = null

        fun bind(homeStory: HomeStory, size: TextSize?) {
            story = homeStory.story
            homeStory.story.let { item ->
                with(binding) {
                    setTextScaleSizeFor(size, tvTitle, tvCategory, timeInfoView)
                    tvCategory.visibility = View.GONE
                    tvTitle.setHtmlText(item.title)
                    tvIndicator.setFlag(item)
                    // This follows the same rule as HomeThumbnailVH: the container follows
                    // tvIndicator, so a story with no flag shown leaves no empty indicator row.
                    llIndicator.visibility = if (tvIndicator.visibility != View.VISIBLE) View.GONE else View.VISIBLE

                    root.setOnClickListener { itemClickListener.onStoryClick(item) }
                    ivOptions.setOnClickListener { itemClickListener.onStoryOptionsClick(it, item) }

                    timeInfoView.showTimeInfo(
                        item.timeDistance,
                        item.duration,
                        item.programIcon,
                        joinAddress(item.authorsList, item.externalAuthors),
                        item.type,
                    )
                }
            }
        }

        /**
         * Reports ivImage for the imageViewsToRelease hook.
         */
        override fun imageViewsToRelease(): List<ShapeableImageView> {
            return listOf(binding.ivImage)
        }

        companion object {
            val LAYOUT_ID = R.layout.item_story
        }
    }

    interface OnItemClickListener {
        fun onStoryClick(item: Story)
        fun onStoryOptionsClick(view: View, item: Story)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HomeStory>() {
            // Equality on the whole HomeStory for both checks means a change to showImage or to
            // the story is treated as a new item, which also lets the row switch view type.
            override fun areItemsTheSame(oldHomeStory: HomeStory, newHomeStory: HomeStory): Boolean {
                return oldHomeStory == newHomeStory
            }

            override fun areContentsTheSame(oldHomeStory: HomeStory, newHomeStory: HomeStory): Boolean {
                return oldHomeStory == newHomeStory
            }
        }
    }
}
