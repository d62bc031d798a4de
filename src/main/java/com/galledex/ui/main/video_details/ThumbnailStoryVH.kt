/*
 * Binds a ThumbnailStory to a row inflated from item_thumbnail_story, filling the title, image,
 * play icon and time-and-author info. Taps on the image, the title and the time info all go to the
 * listener's onItemClick with the same story, and the options button goes to onItemOptionsClick.
 * The category label is hidden once at construction, and nothing in this holder shows it again.
 */
package com.galledex.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import app.ui.binding.GuidelineTopBinding
import app.util4.inflateView
import app.util4.joinAddress
import app.util4.loadImage
import app.util4.setHtmlText

class ThumbnailStoryVH(
    view: View,
    private val itemClickListener: VideoDetailsVH.OnVideoDetailClick
) : VideoDetailsVH(view) {

    private val binding = GuidelineTopBinding.bind(itemView)

    init {
        binding.tvCategory.visibility = View.GONE
    }

    override fun displayThumbnailStory(item: ThumbnailStory) {
        val story = item.story
        // Scaling is applied on every bind, using the base holder's current textSize.
        setTextScaleSizeFor(textSize, binding.tvTitle, binding.tvCategory, binding.timeInfoView)
        binding.tvTitle.setHtmlText(story.title)
        // The default colour is set before the optional override, so a recycled row that last
        // showed a coloured item falls back to the default when textColor is null.
        binding.tvTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.watch_title_color))

        item.textColor?.let {
            binding.tvTitle.setTextColor(it)
        }

        // This runs before the play-icon check, which reads the image view's visibility as it
        // stands after this call.
        binding.ivImage.loadImage(story.imageUrl)
        // The play icon is hidden when the image view is already gone, and shown otherwise.
        binding.icPlay.visibility = if (binding.ivImage.visibility == View.GONE) View.GONE else View.VISIBLE
        binding.timeInfoView.showTimeInfo(
            time = story.timeDistance,
            duration = story.duration,
            durationDrawable = story.programIcon,
            authorName = joinAddress(story.authorsList, story.externalAuthors),
            storyType = story.type
        )
        binding.ivImage.setOnClickListener { itemClickListener.onItemClick(story) }
        binding.tvTitle.setOnClickListener { itemClickListener.onItemClick(story) }
        binding.timeInfoView.setOnClickListener { itemClickListener.onItemClick(story) }

        binding.ivOptions.setOnClickListener {
            itemClickListener.onItemOptionsClick(it, story, isAsc = true)
        }
    }

    /**
     * Only the thumbnail image is returned for release.
     */
    override fun imageViewsToRelease(): List<ShapeableImageView> = listOf(binding.ivImage)

    companion object {
        // This matches ThumbnailStory.type, which ties that item to this holder's layout.
        val LAYOUT_ID = R.layout.item_thumbnail_story
        fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): ThumbnailStoryVH =
            ThumbnailStoryVH(
                inflateView(parent, LAYOUT_ID),
                itemClickListener
            )
    }
}
