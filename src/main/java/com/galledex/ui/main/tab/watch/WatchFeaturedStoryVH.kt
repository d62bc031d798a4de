/*
 * Binds a single featured watch story to an article card. The companion factory inflates the
 * layout. displayWatchFeaturedStory stores the story on the holder and scales the title and time
 * text. It then loads the image, sets the play icon from the image's visibility after loading and
 * the story's video field, and fills the title and time info.
 */
package com.galledex.ui.main.tab.watch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.galledex.ui.main.tab.WatchFeaturedStory
import app.ui.binding.ArticleCardBinding
import app.util4.ImageLoader
import app.util4.bindText

class WatchFeaturedStoryVH(
    view: View,
    itemClickListener: OnLandingItemClickListener) : StoryVH(view, itemClickListener) {

    private val binding = ArticleCardBinding.bind(view)

    override fun displayWatchFeaturedStory(item: WatchFeaturedStory) = with(binding) {
        val story = item.story
        // The holder-qualified target keeps this assignment off the local story val.
        this@WatchFeaturedStoryVH.story = story

        val textSize = textSize
        setTextScaleSizeFor(
            textSize,
            titleText,
            timeInfo
        )

        ImageLoader.loadImage(binding.imageView, story.imageUrl)
        ImageLoader.setPlayIcon(
            playIcon,
            imageView.visibility == View.VISIBLE,
            item.story.video
        )
        titleText.bindText(story.title)
        // Compared with the other watch cards, this time line also gets the author's name, which
        // is null when the story has no author, and the story type.
        with(binding.timeInfo) {
            showTimeInfo(
                story.timeDistance,
                story.duration,
                story.programIcon,
                story.author?.name,
                story.type
            )
        }
    }

    override fun imageViewsToRelease(): List<ShapeableImageView> {
        return listOf(binding.imageView)
    }

    companion object {
        val LAYOUT_ID = R.layout.item_watch_featured_story

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            return WatchFeaturedStoryVH(
                LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
                itemClickListener
            )
        }
    }
}
