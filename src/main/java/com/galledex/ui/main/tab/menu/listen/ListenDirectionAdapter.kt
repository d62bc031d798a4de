/*
 * Shows stories in a horizontal carousel built on LandingInfinityCarouselAdapter and reports taps
 * on a story and on its options icon to a listener. Each holder keeps the story it last bound, and
 * its click handlers read that story when a click happens. bindData fills a row from plain values
 * and is used both for real rows and for the measuring view in setUpMaxHeightItem. That view
 * receives the longest texts of the list, and text size comes from the adapter's textSize for both
 * paths.
 */
package com.galledex.ui.main.tab.menu.listen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.ui.binding.ArticleItemBinding
import app.util4.loadImage
import app.util4.longestString
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayViewHolder
import com.galledex.ui.main.tab.LandingInfinityCarouselAdapter
import com.galledex.ui.main.tab.watch.HorizontalVH

class ListenDirectionAdapter(private val itemClickListener: OnItemClickListener) :
    LandingInfinityCarouselAdapter<Story, ListenDirectionAdapter.DirectionVH>(Story.DIFF_UTIL) {

    interface OnItemClickListener {
        fun onStoryClick(story: Story)
        fun onStoryOptionsClick(view: View, story: Story)
    }

    class DirectionVH(view: View, itemClickListener: OnItemClickListener) :
        HorizontalVH(view) {
        private val binding: ArticleItemBinding = ArticleItemBinding.bind(view)

        /**
         * Stays null until the first bind, and clicks before then are ignored.
         */
        private var story: Story? = null

        /**
         * Listeners are set once when the holder is created; because they read story at click
         * time, they follow every rebind.
         */
        init {
            binding.optionsIcon.setOnClickListener {
                // The field is copied to a local value so the null check holds for the call below.
                val foundStory = story
                if (foundStory != null) {
                    itemClickListener.onStoryOptionsClick(it, foundStory)
                }
            }
            view.setOnClickListener {
                val foundStory = story
                if (foundStory != null) {
                    itemClickListener.onStoryClick(foundStory)
                }
            }
        }

        fun bind(
            story: Story,
            size: TextSize?
        ) {
            this.story = story
            bindData(
                binding,
                story.imageUrl,
                story.title,
                story.timeDistance,
                story.duration,
                story.hasProgramToPlay(),
                story.programIcon,
                size
            )
        }

        companion object {

            @LayoutRes
            const val LAYOUT_ID = R.layout.item_listen_direction

            /**
             * Scales the title and time texts to the chosen size before setting them, loads the
             * image, sets the title as HTML, and shows the play icon only when a program can be
             * played.
             */
            fun bindData(
                binding: ArticleItemBinding,
                imageUrl: String?,
                title: String?,
                timeDistance: String?,
                duration: String?,
                hasProgramToPlay: Boolean,
                programIcon: Int?,
                size: TextSize?
            ) {
                TodayViewHolder.setTextScaleSizeFor(size, binding.tvTitle, binding.timeInfoText)
                binding.ivContent.loadImage(imageUrl)

                binding.tvTitle.setHtmlText(title)
                binding.timeInfoText.text = timeDistance
                // GONE rather than INVISIBLE, so a row without a program gives up the icon's
                // space.
                binding.icPlay.visibility = if (hasProgramToPlay) View.VISIBLE else View.GONE
            }
        }
    }

    override fun itemLayoutId(): Int = DirectionVH.LAYOUT_ID

    // Fills the measuring item with the longest texts of the list
    override fun setUpMaxHeightItem(maxHeightView: View, list: List<Story>) {
        val b = ArticleItemBinding.bind(maxHeightView)
        // Null texts are dropped before the longest one is picked. For example, titles "A", null
        // and "Longer" give "Longer".
        val title = list.mapNotNull { it.title }
        val timeDistance = list.mapNotNull { it.timeDistance }
        val duration = list.mapNotNull { it.duration }
        // Each field's longest text is chosen on its own, so the measuring item can mix texts from
        // different stories; for example, titles "A" and "Longer" with times "5 min ago" and "1 h"
        // give "Longer" with "5 min ago". The image URL is empty and the play icon is hidden, so
        // only the text sets the height.
        DirectionVH.bindData(
            b,
            "",
            title.longestString,
            timeDistance.longestString,
            duration.longestString,
            false,
            R.drawable.ic_listen,
            textSize
        )
    }

    override fun onBindViewHolder(holder: DirectionVH, position: Int) {
        // The adapter's current textSize is passed on each bind, so rows bound later pick up a
        // changed size.
        holder.bind(getItem(position), textSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectionVH {
        // The view is inflated against the parent without attaching it, because the RecyclerView
        // attaches item views itself.
        return DirectionVH(
            LayoutInflater.from(parent.context).inflate(DirectionVH.LAYOUT_ID, parent, false),
            itemClickListener,
        )
    }
}
