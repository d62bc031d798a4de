/*
 * Shows Story items as numbered cards in an infinitely scrolling carousel, reusing the
 * item_watch_numbered layout with ItemCardBinding. Unlike the companion-based adapters, the holder
 * binds the story directly. It passes the program icon, author name and story type to the time
 * info view. Taps on the card or its options button forward the last bound story to the
 * OnLandingItemClickListener.
 */
package com.galledex.ui.main.tab.watch.adapter

import android.view.View
import android.view.ViewGroup
import app.ui.binding.ItemCardBinding
import app.util4.inflateView
import app.util4.loadImage
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.InfinityCarouselAdapter
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.galledex.ui.main.tab.watch.StoryHorizontalVH

class WatchProgramCarouselListingAdapter(
    private val itemClickListener: OnLandingItemClickListener
) : InfinityCarouselAdapter<Story, WatchProgramCarouselListingAdapter.WatchProgramCarouselListingVH>(Story.DIFF_UTIL) {

    override fun onBindViewHolder(
        holder: WatchProgramCarouselListingVH,
        position: Int
    ) {
        val story = getItem(position)
        // The adapter position wraps by list size to give a 1-based number. With 5 stories,
        // position 7 gives 7 % 5 + 1 = 3.
        holder.bind(
            story,
            position = position % currentList.size + 1,
            textSize
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WatchProgramCarouselListingVH {
        return WatchProgramCarouselListingVH.create(
            parent,
            itemClickListener
        )
    }

    class WatchProgramCarouselListingVH(
        view: View,
        itemClickListener: OnLandingItemClickListener
    ) : StoryHorizontalVH(view, itemClickListener) {

        private val binding = ItemCardBinding.bind(view)

        fun bind(
            story: Story,
            position: Int,
            textSize: TextSize?
        ) {
            // Stored first so the tap handlers in init, which are set once per holder, act on this
            // story. Before the first bind it is null and taps are ignored.
            this.story = story
            // Scales category, title and time info to textSize before their text is set.
            super.setTextScaleSizeFor(textSize, binding.category, binding.title, binding.timeInfo)
            binding.position.text = position.toString()
            binding.image.loadImage(story.imageUrl)
            binding.category.text = story.category
            binding.title.setHtmlText(story.title)
            binding.timeInfo.showTimeInfo(
                time = story.timeDistance,
                duration = story.duration,
                durationDrawable = story.programIcon,
                authorName = story.author?.name,
                storyType = story.type
            )
        }

        init {
            itemView.setOnClickListener {
                story?.let(itemClickListener::onItemClick)
            }
            binding.options.setOnClickListener {
                // it is the tapped options view.
                story?.let { notification ->
                    itemClickListener.onItemOptionsClick(
                        it,
                        notification,
                        justClose = true
                    )
                }
            }
        }

        companion object {
            /**
             * There is no layout constant here; the layout is the same one
             * WatchNumberedCarouselAdapter inflates.
             */
            fun create(
                parent: ViewGroup,
                itemClickListener: OnLandingItemClickListener
            ): WatchProgramCarouselListingVH = WatchProgramCarouselListingVH(
                parent.inflateView(R.layout.item_watch_numbered),
                itemClickListener
            )
        }
    }
}
