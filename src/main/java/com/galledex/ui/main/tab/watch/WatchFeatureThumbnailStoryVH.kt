/*
 * Binds one watch story to a thumbnail card. The companion factory inflates the layout, and the
 * constructor binds the views and hides the category label. displayWatchFeatureThumbnailStory then
 * stores the story on the holder and fills the title, brief, image, play icon and time info from
 * it. Only the one image view is reported through imageViewsToRelease.
 */
package com.galledex.ui.main.tab.watch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.galledex.ui.main.tab.WatchFeatureThumbnailStory
import app.ui.binding.ArticleCardBinding6
import app.util4.ImageLoader
import app.util4.bindText

class WatchFeatureThumbnailStoryVH(view: View, itemClickListener: OnLandingItemClickListener) :
    StoryVH(view, itemClickListener) {

    private val binding = ArticleCardBinding6.bind(view)

    init {
        with(binding) {
            // Hidden once when the holder is built; the bind method never touches this visibility,
            // so the label stays gone each time the holder is reused.
            tvCategory.visibility = View.GONE
        }
    }

    override fun displayWatchFeatureThumbnailStory(item: WatchFeatureThumbnailStory) = with(binding) {
        val story = item.story
        // Qualified with the holder so the value goes to the holder's story property, not to the
        // local val of the same name.
        this@WatchFeatureThumbnailStoryVH.story = story

        // tvBrief is nullable here (it is used with ?. below), so listOfNotNull drops it when
        // absent before the rest are spread as varargs.
        setTextScaleSizeFor(
            textSize, *listOfNotNull(tvTitle, tvCategory, tvBrief, timeInfoView).toTypedArray()
        )
        tvTitle.bindText(story.title)
        // Only set when the item supplies a color; with null the title keeps the color the view
        // already had.
        item.textColor?.let { tvTitle.setTextColor(it) }
        ImageLoader.loadImage(ivImage, story.imageUrl)
        tvBrief?.setHtmlText(story.description)
        // A fixed resource color, applied whatever item.textColor holds.
        tvBrief?.setTextColor(ContextCompat.getColor(itemView.context, R.color.watch_title_color))
        // This runs after loadImage, so it sees the image view's visibility as loading left it.
        // The play icon is hidden with a missing image and shown otherwise.
        icPlay.visibility = if (ivImage.visibility == View.GONE) View.GONE else View.VISIBLE
        timeInfoView.showTimeInfo(
            story.timeDistance,
            story.duration,
            R.drawable.ic_watch
        )
    }

    override fun imageViewsToRelease(): List<ShapeableImageView> {
        return listOf(binding.ivImage)
    }

    companion object {
        val LAYOUT_ID = R.layout.item_watch_feature_thumbnail_story_content

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            return WatchFeatureThumbnailStoryVH(
                LayoutInflater.from(parent.context).inflate(
                    LAYOUT_ID, parent, false
                ), itemClickListener
            )
        }
    }
}
