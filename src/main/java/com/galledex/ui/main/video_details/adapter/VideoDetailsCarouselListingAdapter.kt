/*
 * Binds stories into a looping, numbered carousel on the video details screen. The adapter
 * inherits list diffing and the textSize value from InfinityCarouselAdapter, and it builds holders
 * through the nested create factory. On each bind it passes the holder the story, a wrapped
 * 1-based rank and the text size. Each holder registers its click handlers once and reads the
 * story it last bound, so taps forward that story to the shared OnVideoDetailClick listener.
 */
package com.galledex.ui.main.video_details.adapter

import android.view.View
import android.view.ViewGroup
import app.ui.binding.ItemCardBinding
import app.util4.load
import app.util4.inflateView
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.InfinityCarouselAdapter
import com.galledex.ui.main.tab.watch.HorizontalVH
import com.galledex.ui.main.video_details.VideoDetailsVH

class VideoDetailsCarouselListingAdapter(
    private val itemClickListener: VideoDetailsVH.OnVideoDetailClick
) : InfinityCarouselAdapter<Story, VideoDetailsCarouselListingAdapter.VideoDetailsCarouselListingVH>(
    Story.DIFF_UTIL
) {

    override fun onBindViewHolder(holder: VideoDetailsCarouselListingVH, position: Int) {
        // The rank wraps by list size and starts at 1: with 5 stories, position 7 gives 7 % 5 + 1
        // = 3.
        holder.bind(story = getItem(position), position = position % currentList.size + 1, textSize = textSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VideoDetailsCarouselListingVH.create(parent, itemClickListener)

    class VideoDetailsCarouselListingVH(
        view: View,
        itemClickListener: VideoDetailsVH.OnVideoDetailClick
    ) : HorizontalVH(view) {

        private val binding = ItemCardBinding.bind(view)
        private var story: Story? = null

        // The handlers are set once per holder and read story only when tapped. A recycled holder
        // therefore reports whatever it last bound, and taps before the first bind do nothing
        // because story is still null.
        init {
            itemView.setOnClickListener { story?.let { itemClickListener.onItemClick(it) } }
            binding.options.setOnClickListener { view -> story?.let { itemClickListener.onItemOptionsClick(view, it, true) } }
        }

        fun bind(story: Story, position: Int, textSize: TextSize?) {
            this.story = story
            // Text scaling covers only the category, title and time info views, so the rank label
            // and image keep their layout size.
            super.setTextScaleSizeFor(textSize, binding.category, binding.title, binding.timeInfo)

            binding.position.text = position.toString()
            binding.image.load(story.imageUrl)
            binding.category.text = story.category
            binding.title.setHtmlText(story.title)
            binding.timeInfo.showTimeInfo(story.timeDistance, story.duration, story.programIcon, story.author?.name, story.type)
        }

        companion object {
            fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick) = VideoDetailsCarouselListingVH(parent.inflateView(R.layout.item_watch_numbered), itemClickListener)
        }
    }
}
