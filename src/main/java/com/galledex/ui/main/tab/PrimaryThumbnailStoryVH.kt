/*
 * Holder for a primary thumbnail story. It binds the title and image, and always hides the
 * category and indicator. It offers its image view for release. create inflates the same layout
 * that LAYOUT_ID names.
 */
package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import app.ui.binding.GuidelineTopBinding
import app.util4.load
import app.util4.setHtmlText

class PrimaryThumbnailStoryVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : StoryVH(
    view = view,
    itemClickListener = itemClickListener
) {

    private val binding = GuidelineTopBinding.bind(view)

    override fun displayPrimaryThumbnailStory(
        item: PrimaryThumbnailStory
    ) {
        val story = item.story
        this.story = story
        with(binding) {
            tvCategory.visibility = View.GONE
            tvIndicator.visibility = View.GONE
            tvTitle.setHtmlText(story.title)
            ivImage.load(story.imageUrl)
            // If the image is hidden after load, the play icon is hidden too. Otherwise icPlay
            // keeps whatever visibility it already had.
            if (ivImage.isGone) {
                icPlay.isGone = true
            }
        }
    }

    override fun imageViewsToRelease(): List<ShapeableImageView> {
        return listOf(binding.ivImage)
    }

    companion object {
        @JvmField
        val LAYOUT_ID: Int = R.layout.item_thumbnail_story_primary
        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val binding = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_thumbnail_story_primary, parent, false)
            return PrimaryThumbnailStoryVH(binding, itemClickListener)
        }
    }
}
