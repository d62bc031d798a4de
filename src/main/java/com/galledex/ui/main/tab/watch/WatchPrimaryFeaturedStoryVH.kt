/*
 * Binds a featured watch story onto an article-card layout. It builds on StoryVH and passes the
 * click listener to it rather than keeping it here. Each bind sets the inherited story property
 * and then fills the image, play icon, text and time-info views from that same story object.
 */
package com.galledex.ui.main.tab.watch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.galledex.ui.main.tab.WatchPrimaryFeaturedStory
import app.ui.binding.ArticleItemBinding
import app.util4.loadImage
import app.util4.setHtmlText
import app.util4.showPlayIcon

class WatchPrimaryFeaturedStoryVH(
    view: View,
    itemClickListener: OnLandingItemClickListener,
) : StoryVH(view, itemClickListener) {

    private val binding = ArticleItemBinding.bind(view)

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.item_watch_featured_top_story

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            val view =
                LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            // Inflated with attachToRoot false; the RecyclerView attaches the row.
            return WatchPrimaryFeaturedStoryVH(view, itemClickListener)
        }
    }

    override fun displayWatchPrimaryFeaturedStory(item: WatchPrimaryFeaturedStory) {
        val story = item.story
        // Updates the inherited story property before the views are filled, so the holder's stored
        // story matches what it displays.
        this.story = story
        binding.apply {
            setTextScaleSizeFor(textSize, tvCategory, tvTitle, tvDescription, timeInfoView)

            ivImage.loadImage(story.imageUrl)
            // Whether the icon shows is left to showPlayIcon, which receives the image visibility
            // read right after loadImage and the story's video value.
            icPlay.showPlayIcon(ivImage.isVisible, story.video)
            tvTitle.setHtmlText(story.title)
            tvCategory.setHtmlText(story.category)
            tvDescription.setHtmlText(story.description)
            // The author's name is passed as null when the story has no author.
            timeInfoView.showTimeInfo(
                story.timeDistance,
                story.duration,
                story.programIcon,
                story.author?.name,
                story.type
            )
        }
    }

    /**
     * Narrows the return type to ShapeableImageView, which Kotlin allows for an overriding
     * function's return type.
     */
    override fun imageViewsToRelease(): List<ShapeableImageView> {
        return listOf(binding.ivImage)
    }
}
