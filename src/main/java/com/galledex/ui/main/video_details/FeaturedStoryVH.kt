/*
 * Fills the featured story layout from a FeaturedStory: image, HTML title, time and author info,
 * an optional brief and a play icon. Taps on the container or the options button go back to the
 * listener with the bound story. Every bind resets colours and listeners, so a recycled holder
 * keeps nothing from the previous item.
 */
package com.galledex.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.binding.VideoItemBinding9
import app.util4.ImageLoader
import app.util4.bindHtml
import app.util4.inflateView
import app.util4.joinAddress
import com.sg.mc.android.itoday.R

class FeaturedStoryVH(
    view: View,
    private val itemClickListener: VideoDetailsVH.OnVideoDetailClick
) : VideoDetailsVH(view) {
    private val binding = VideoItemBinding9.bind(view)

    override fun displayFeaturedStory(item: FeaturedStory) {
        val story = item.story
        binding.apply {
            // tvBrief can be absent from the layout. listOfNotNull drops it in that case, and the
            // result is spread into the varargs.
            setTextScaleSizeFor(textSize, *listOfNotNull(tvTitle, tvBrief, timeInfoView).toTypedArray())
            ImageLoader.loadImage(ivImage, story.imageUrl)
            tvTitle.bindHtml(story.title)
            // The default colour is set first on every bind, so a recycled holder never keeps an
            // earlier item's textColor. A non-null textColor then replaces it.
            tvTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.watch_title_color))
            item.textColor?.let { tvTitle.setTextColor(it) }
            timeInfoView.showTimeInfo(
                time = story.timeDistance,
                duration = story.duration,
                durationDrawable = story.programIcon,
                authorName = joinAddress(
                    marketName = story.authorsList,
                    building = story.externalAuthors
                ),
                storyType = story.type
            )
            tvBrief?.setHtmlText(story.description)
            // A null, empty or whitespace-only description hides the brief.
            tvBrief?.visibility = if (story.description.isNullOrBlank()) View.GONE else View.VISIBLE
            tvBrief?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.watch_title_color
                )
            )

            container.setOnClickListener { itemClickListener.onItemClick(story) }
            ivOptions.setOnClickListener { view ->
                itemClickListener.onItemOptionsClick(
                    view = view,
                    item = story,
                    isAsc = true
                )
            }
            // Whether the play icon shows depends on whether the image view is visible, read after
            // loadImage, along with the story's video id.
            ImageLoader.setPlayIcon(
                iconView = icPlay,
                isItemVisible = ivImage.isVisible,
                videoId = story.video
            )
        }
    }

    companion object {
        @JvmField
        val LAYOUT_ID = R.layout.item_featured_story

        fun create(
            parent: ViewGroup,
            itemClickListener: VideoDetailsVH.OnVideoDetailClick
        ): FeaturedStoryVH {
            // Inflates item_featured_story directly, which is the same value as LAYOUT_ID.
            val view = parent.inflateView(R.layout.item_featured_story)
            return FeaturedStoryVH(view, itemClickListener)
        }
    }
}
