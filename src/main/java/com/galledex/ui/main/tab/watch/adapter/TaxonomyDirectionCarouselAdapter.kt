/*
 * Adapts stories into an infinite carousel whose base class asks for the item layout and for a
 * measuring view to size the items. The companion's bindData fills a ContentCardBinding. Both the
 * real holders and the measuring view go through bindData, so they lay out the same fields in the
 * same way. The holders keep the bound story in the inherited story property and send row and
 * options clicks for it to the listener.
 */
package com.galledex.ui.main.tab.watch.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContentCardBinding
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayViewHolder
import com.galledex.ui.main.tab.LandingInfinityCarouselAdapter
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.galledex.ui.main.tab.watch.StoryHorizontalVH
import app.util4.inflateView
import app.util4.loadImage
import app.util4.longestString
import app.util4.setHtmlText

class TaxonomyDirectionCarouselAdapter(
    private val itemClickListener: OnLandingItemClickListener
) : LandingInfinityCarouselAdapter<Story, TaxonomyDirectionCarouselAdapter.TaxonomyDirectionCarouselVHStory>(Story.DIFF_UTIL) {

    /**
     * Reports the same layout that create inflates, so the base class measures the same card it
     * displays.
     */
    override fun itemLayoutId(): Int = TaxonomyDirectionCarouselVHStory.LAYOUT_ID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxonomyDirectionCarouselVHStory {
        return TaxonomyDirectionCarouselVHStory.create(parent, itemClickListener)
    }

    override fun onBindViewHolder(holder: TaxonomyDirectionCarouselVHStory, position: Int) {
        holder.bind(getItem(position), textSize)
    }

    // Fills the measuring view with the longest texts of the list
    override fun setUpMaxHeightItem(maxHeightView: View, list: List<Story>) {
        TaxonomyDirectionCarouselVHStory.apply {
            bindData(
                ContentCardBinding.bind(maxHeightView),
                imageUrl = null,
                category = list.mapNotNull { it.category }.longestString(),
                title = list.mapNotNull { it.title }.longestString(),
                timeDistance = list.mapNotNull { it.timeDistance }.longestString(),
                duration = list.mapNotNull { it.duration }.longestString(),
                textSize = textSize
            )
        }
    }

    class TaxonomyDirectionCarouselVHStory(
        view: View,
        itemClickListener: OnLandingItemClickListener
    ) : StoryHorizontalVH(view, itemClickListener) {
        private val binding = ContentCardBinding.bind(view)

        init {
            binding.ivOptions.setOnClickListener { clickedView ->
                story?.let { itemClickListener.onItemOptionsClick(clickedView, it, false) }
            }
            // Both listeners read story when clicked, so they act on whatever the holder was last
            // bound to.
            itemView.setOnClickListener {
                story?.let { itemClickListener.onItemClick(it) }
            }
        }

        fun bind(story: Story, size: TextSize?) {
            // Story is stored before the views are filled so that clicks refer to the item now
            // shown.
            this.story = story
            bindData(
                binding,
                story.imageUrl,
                story.category,
                story.title,
                story.timeDistance,
                story.duration,
                size
            )
        }

        companion object {
            val LAYOUT_ID = R.layout.item_watch_direction_carousel

            /**
             * bindData sits in the companion so the adapter can fill the measuring view without
             * creating a holder.
             */
            fun bindData(
                binding: ContentCardBinding,
                imageUrl: String?,
                category: String?,
                title: String?,
                timeDistance: String?,
                duration: String?,
                textSize: TextSize?
            ) {
                binding.run {
                    // Called through TodayViewHolder because no holder instance exists here.
                    TodayViewHolder.setTextScaleSizeFor(textSize, tvCategory, tvTitle, timeInfoView)
                    ivImage.loadImage(imageUrl)
                    tvCategory.text = category
                    tvTitle.setHtmlText(title)
                    timeInfoView.showTimeInfo(
                        timeDistance,
                        duration,
                        R.drawable.ic_watch
                    )
                }
            }

            fun create(
                parent: ViewGroup,
                itemClickListener: OnLandingItemClickListener
            ): TaxonomyDirectionCarouselVHStory {
                return TaxonomyDirectionCarouselVHStory(
                    parent.inflateView(LAYOUT_ID),
                    itemClickListener
                )
            }
        }
    }
}
