/*
 * Shows Story items as carousel cards and forwards taps to an OnLandingItemClickListener. Real
 * rows and the measuring view both use the companion routine bindData, so they get the same text
 * scaling and the same category, title and time info layout. setUpMaxHeightItem fills a
 * caller-supplied view with the longest string of each text field across the list, with no image.
 * Each holder remembers the story it last bound. Its click handlers are set once at construction
 * and read that story at the moment of the tap.
 */
package com.galledex.ui.main.tab.watch.adapter

import android.view.View
import android.view.ViewGroup
import app.ui.binding.VideoCategoryBinding
import app.util4.inflateView
import app.util4.loadImage
import app.util4.longestString
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.TodayViewHolder
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.galledex.ui.main.tab.watch.StoryHorizontalVH

class WatchDirectionCarouselNormalAdapter(
    private val itemClickListener: OnLandingItemClickListener
) : TodayListAdapter<Story, WatchDirectionCarouselNormalAdapter.FeatureDirectionCarouselVHStory>(Story.DIFF_UTIL) {

    /**
     * Returns the same layout the holders inflate in create, so a view built from it matches
     * VideoCategoryBinding.
     */
    fun itemLayoutId(): Int =
        FeatureDirectionCarouselVHStory.LAYOUT_ID

    /**
     * Null fields are dropped before the longest string is picked. For example, titles null,
     * "News" and "Top story" give "Top story". Each field is chosen on its own, so the shown
     * values can come from different stories.
     */
    fun setUpMaxHeightItem(maxHeightView: View, list: MutableList<Story>) {
        FeatureDirectionCarouselVHStory.bindData(
            binding = VideoCategoryBinding.bind(maxHeightView),
            imageUrl = null,
            category = list.mapNotNull { it.category }.longestString(),
            title = list.mapNotNull { it.title }.longestString(),
            timeInfo = list.mapNotNull { it.timeDistance }.longestString(),
            duration = list.mapNotNull { it.duration }.longestString(),
            textSize = textSize
        )
    }

    override fun onBindViewHolder(holder: FeatureDirectionCarouselVHStory, position: Int) {
        getItem(position).let {
            holder.bind(story = it, textSize = textSize)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureDirectionCarouselVHStory =
        FeatureDirectionCarouselVHStory.create(parent, itemClickListener)

    class FeatureDirectionCarouselVHStory(
        view: View,
        itemClickListener: OnLandingItemClickListener
    ) : StoryHorizontalVH(view, itemClickListener) {

        private val binding = VideoCategoryBinding.bind(view)

        fun bind(
            story: Story,
            textSize: TextSize?
        ) {
            // Set before binding so the click handlers in init act on this story after the holder
            // is recycled for another position.
            this.story = story
            bindData(
                binding = binding,
                imageUrl = story.imageUrl,
                category = story.category,
                title = story.title,
                timeInfo = story.timeDistance,
                duration = story.duration,
                textSize = textSize
            )
        }

        companion object {
            val LAYOUT_ID = R.layout.item_watch_feature_direction_carousel

            fun bindData(
                binding: VideoCategoryBinding,
                imageUrl: String?,
                category: String?,
                title: String?,
                timeInfo: String?,
                duration: String?,
                textSize: TextSize?
            ) {
                // Scales the three text views only; the image is left untouched.
                TodayViewHolder.setTextScaleSizeFor(
                    textSize,
                    binding.tvCategory,
                    binding.tvTitle,
                    binding.timeInfoView
                )
                // Receives null when called from setUpMaxHeightItem.
                binding.ivContent.loadImage(imageUrl)
                binding.tvCategory.text = category
                binding.tvTitle.setHtmlText(title)
                binding.timeInfoView.showTimeInfo(
                    time = timeInfo,
                    duration = duration,
                    durationDrawable = R.drawable.ic_watch
                )
            }

            fun create(
                parent: ViewGroup,
                itemClickListener: OnLandingItemClickListener
            ): FeatureDirectionCarouselVHStory {
                return parent.inflateView(LAYOUT_ID)
                    .let { v -> FeatureDirectionCarouselVHStory(v, itemClickListener) }
            }
        }

        // Listeners are attached once per holder and read story at tap time. Before the first
        // bind, story is null and taps are ignored.
        init {
            binding.ivOptions.setOnClickListener {
                // it is the tapped options view, passed along with the story.
                story?.let { notification ->
                    itemClickListener.onItemOptionsClick(
                        it,
                        notification,
                        justClose = true
                    )
                }
            }
            view.setOnClickListener {
                story?.let(itemClickListener::onItemClick)
            }
        }
    }
}
