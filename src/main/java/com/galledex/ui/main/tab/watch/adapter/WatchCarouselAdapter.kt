/*
 * Feeds a carousel of Story cards, diffed with Story.DIFF_UTIL, where every position uses the same
 * holder inflated from item_watch_carousel. Binding stores the story on the holder, scales the
 * three text views by the adapter's textSize, and fills in the category, image, title and
 * description. The holder's click handlers read that stored story when a click happens, so a
 * recycled holder reports whichever story it was bound to last.
 */
package com.galledex.ui.main.tab.watch.adapter

import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.InfinityCarouselAdapter
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.watch.StoryHorizontalVH
import app.ui.binding.ContentOptionsBinding
import app.util4.inflateView
import app.util4.loadImage
import app.util4.setHtmlText

class WatchCarouselAdapter(
    itemClickListener: LandingVH.OnLandingItemClickListener
) : InfinityCarouselAdapter<Story, WatchCarouselAdapter.WatchCarouselVHStory>(Story.DIFF_UTIL) {

    /**
     * Assigned in the init block below; onCreateViewHolder only runs after construction, so it is
     * always set by then.
     */
    private val itemClickListener: LandingVH.OnLandingItemClickListener

    override fun onBindViewHolder(
        holder: WatchCarouselVHStory,
        position: Int
    ) = holder.bind(getItem(position), textSize)

    /**
     * viewType is ignored because the carousel has a single card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchCarouselVHStory =
        WatchCarouselVHStory.create(parent, itemClickListener)

    init {
        this.itemClickListener = itemClickListener
    }

    class WatchCarouselVHStory(
        view: View,
        itemClickListener: LandingVH.OnLandingItemClickListener
    ) : StoryHorizontalVH(view, itemClickListener) {

        companion object {
            fun create(
                parent: ViewGroup,
                itemClickListener: LandingVH.OnLandingItemClickListener
            ): WatchCarouselVHStory = WatchCarouselVHStory(
                parent.inflateView(R.layout.item_watch_carousel), itemClickListener
            )
        }

        /**
         * Bound to the same view passed to the superclass, so the binding and the holder share one
         * item view.
         */
        private val binding: ContentOptionsBinding = ContentOptionsBinding.bind(view)

        fun bind(story: Story, size: TextSize?) {
            // The story is stored before any view is filled in; the click handlers set up in init
            // rely on this field.
            super.story = story
            super.setTextScaleSizeFor(size, binding.tvCategory, binding.tvTitle, binding.tvDescription)
            binding.tvCategory.text = story.category
            binding.ivContent.loadImage(story.imageUrl)
            binding.tvTitle.setHtmlText(story.title)
            binding.tvDescription.setHtmlText(story.description)
        }

        init {
            // Listeners are attached once per holder and read story at click time, so rebinding
            // changes the target without re-registering. Until the first bind, story is null and
            // clicks are ignored. The options click always passes actionBar as false.
            binding.ivOptions.setOnClickListener { clickedView ->
                story?.let {
                    itemClickListener.onItemOptionsClick(clickedView, it, false)
                }
            }

            view.setOnClickListener {
                story?.let {
                    itemClickListener.onItemClick(it)
                }
            }
        }
    }
}
