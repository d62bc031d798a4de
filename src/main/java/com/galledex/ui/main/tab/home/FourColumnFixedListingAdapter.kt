/*
 * Shows a list of Story items as cards and forwards card and options taps to an
 * OnItemClickListener. Diffing runs through DIFF_CALLBACK. onCreateViewHolder inflates one
 * FeaturedStoryVH per row, and onBindViewHolder passes each story into bind along with the
 * adapter's textSize, a last-row flag and the position. Click handlers are set again on every
 * bind, so a recycled holder reports the story it currently shows.
 */
package com.galledex.ui.main.tab.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.mapper.setFlag
import com.galledex.content.model.Story
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.TodayViewHolder
import app.ui.binding.VideoCardBinding2
import app.util4.isTablet
import app.util4.joinAddress
import app.util4.load
import app.util4.setHtmlText

class FourColumnFixedListingAdapter(private val itemClickListener: OnItemClickListener) : TodayListAdapter<Story,
    FourColumnFixedListingAdapter.FeaturedStoryVH>(
    DIFF_CALLBACK
) {
    private var size: Int = 0

    fun setItemsSize(itemsSize: Int) {
        size = itemsSize
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedStoryVH {
        val view = LayoutInflater.from(
            parent.context
        ).inflate(FeaturedStoryVH.LAYOUT_ID, parent, false)
        return FeaturedStoryVH(view, itemClickListener)
    }

    override fun onBindViewHolder(holder: FeaturedStoryVH, position: Int) {
        // True only for the final row. With 5 items, position 4 gives isLast, and on phones that
        // row's divider is hidden.
        val isLast = itemCount - 1 == position
        holder.bind(getItem(position), textSize, isLast, position)
    }

    class FeaturedStoryVH(view: View, val itemClickListener: OnItemClickListener) : TodayViewHolder(view) {
        private val binding: VideoCardBinding2 = VideoCardBinding2.bind(view)
        private var story: Story? = null

        /**
         * Each of these views is assigned a value on every call, not only when it differs, because
         * the holder is reused for other stories.
         */
        fun bind(item: Story, size: TextSize?, isLast: Boolean, position: Int) {
            story = item
            binding.apply {
                setTextScaleSizeFor(size, title, timeInfo)
                val context = itemView.context
                // Tablets hide the divider for the first three items, phones only for the last one
                if (context.isTablet()) {
                    divider.visibility = if (position <= 2) View.GONE else View.VISIBLE
                } else {
                    divider.visibility = if (isLast) View.GONE else View.VISIBLE
                }
                title.setHtmlText(item.title)
                indicator.setFlag(item)

                image.load(item.imageUrl)
                // Runs after load, so it sees the visibility that load left on ivImage. This bind
                // sets icPlay to match it on every bind.
                playIcon.visibility = if (image.visibility == View.GONE) View.GONE else View.VISIBLE
                // The byline is joinAddress of the story's own authors and its external authors,
                // shown with the time distance, duration, program icon and type.
                timeInfo.showTimeInfo(
                    item.timeDistance,
                    item.duration,
                    item.programIcon,
                    joinAddress(item.authorsList, item.externalAuthors),
                    item.type
                )

                root.setOnClickListener { itemClickListener.onStoryClick(item) }
                options.setOnClickListener { itemClickListener.onStoryOptionsClick(it, item) }
            }
        }

        /**
         * Reports image as the only image view for TodayViewHolder's imageViewsToRelease hook.
         */
        override fun imageViewsToRelease(): List<ShapeableImageView> {
            return listOf(binding.image)
        }

        companion object {
            val LAYOUT_ID = R.layout.item_story_four_col_listing
        }
    }

    interface OnItemClickListener {
        fun onStoryClick(item: Story)
        fun onStoryOptionsClick(view: View, item: Story)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Story>() {
            // Both checks use full equality, so a story whose fields change counts as a different
            // item, and DiffUtil removes and inserts it instead of rebinding it in place.
            override fun areItemsTheSame(oldItem: Story, newItem: Story): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Story, newItem: Story): Boolean {
                return oldItem == newItem
            }
        }
    }
}
