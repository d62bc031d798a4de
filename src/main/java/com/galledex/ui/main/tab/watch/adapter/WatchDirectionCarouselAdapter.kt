/*
 * Shows a carousel of Story cards for the watch tab, built on LandingInfinityCarouselAdapter. The
 * adapter makes one DirectionCarouselVHStory per item through create. onBindViewHolder hands each
 * holder its Story along with the adapter's textSize. All card filling goes through the shared
 * bindData in the holder's companion, which both bound holders and setUpMaxHeightItem call, so a
 * change there affects the shown cards and the measuring card alike. Clicks go to the
 * OnLandingItemClickListener given at construction.
 */
package com.galledex.ui.main.tab.watch.adapter

import android.view.View
import android.view.ViewGroup
import app.ui.binding.ContentCardBinding
import app.util4.inflateView
import app.util4.load
import app.util4.longestString
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.content.model.StoryType
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayViewHolder
import com.galledex.ui.main.tab.LandingInfinityCarouselAdapter
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.watch.StoryHorizontalVH

class WatchDirectionCarouselAdapter(
    private val itemClickListener: LandingVH.OnLandingItemClickListener,
) : LandingInfinityCarouselAdapter<Story, WatchDirectionCarouselAdapter.DirectionCarouselVHStory>(Story.DIFF_UTIL) {
    override fun itemLayoutId(): Int = DirectionCarouselVHStory.LAYOUT_ID

    /**
     * Keeps the Story last bound, because its click handlers are wired once when the holder is
     * made and must report whichever item is shown at tap time.
     */
    class DirectionCarouselVHStory(
        view: View,
        itemClickListener: LandingVH.OnLandingItemClickListener,
    ) : StoryHorizontalVH(view, itemClickListener) {
        private val binding = ContentCardBinding.bind(view)

        init {
            // The story field is read when the tap happens, not when the listener is set, so a tap
            // before the first bind is ignored. This holder passes true as the third argument,
            // while the RelatedArticle holders pass false.
            binding.ivOptions.setOnClickListener { v -> this.story?.let { itemClickListener.onItemOptionsClick(v, it, true) } }
            view.setOnClickListener { this.story?.let { itemClickListener.onItemClick(it) } }
        }

        fun bind(story: Story, size: TextSize?) {
            this.story = story
            // run exposes the Story's properties by name, and author may be null, in which case
            // null is passed on as the author name.
            story.run { bindData(binding, imageUrl, category, title, timeDistance, duration, author?.name, type, size) }
        }

        companion object {
            val LAYOUT_ID = R.layout.item_watch_direction_carousel

            /**
             * Lives in the companion so setUpMaxHeightItem can fill an unattached view by the same
             * rules as a bound holder. Text scaling is applied to the category, title and time
             * views before their contents are set.
             */
            fun bindData(
                binding: ContentCardBinding,
                imageUrl: String?,
                category: String?,
                title: String?,
                timeDistance: String?,
                duration: String?,
                author: String?,
                type: StoryType?,
                size: TextSize?,
            ) {
                binding.run {
                    TodayViewHolder.setTextScaleSizeFor(size, tvCategory, tvTitle, timeInfoView)

                    ivImage.load(imageUrl)
                    tvCategory.text = category
                    tvTitle.setHtmlText(title)
                    timeInfoView.showTimeInfo(timeDistance, duration, R.drawable.ic_watch, author, type)
                }
            }

            fun create(
                parent: ViewGroup,
                itemClickListener: LandingVH.OnLandingItemClickListener,
            ): DirectionCarouselVHStory {
                val view = parent.inflateView(LAYOUT_ID)
                return DirectionCarouselVHStory(view, itemClickListener)
            }
        }
    }

    override fun setUpMaxHeightItem(maxHeightView: View, list: List<Story>) {
        val binding = ContentCardBinding.bind(maxHeightView)

        // Each field is chosen by its own call, and mapNotNull skips null values. So the filled
        // card can mix fields from different stories, e.g. the category of one item with the title
        // of another.
        val maxWidthCategory = list.mapNotNull { it.category }.longestString()
        val maxWidthTitle = list.mapNotNull { it.title }.longestString()
        val maxWidthTimeDistance = list.mapNotNull { it.timeDistance }.longestString()
        val maxWidthDuration = list.mapNotNull { it.duration }.longestString()
        val maxWidthAuthor = list.mapNotNull { it.author?.name }.longestString()

        DirectionCarouselVHStory.bindData(
            binding,
            // To make sure that the image space is also being occupied
            imageUrl = null,
            category = maxWidthCategory,
            title = maxWidthTitle,
            timeDistance = maxWidthTimeDistance,
            duration = maxWidthDuration,
            author = maxWidthAuthor,
            type = null,
            textSize,
        )
    }

    /**
     * textSize is read on every bind, so a holder picks up the current value whenever it is
     * rebound.
     */
    override fun onBindViewHolder(holder: DirectionCarouselVHStory, position: Int) {
        holder.bind(getItem(position), textSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectionCarouselVHStory =
            DirectionCarouselVHStory.create(parent, itemClickListener)
}
