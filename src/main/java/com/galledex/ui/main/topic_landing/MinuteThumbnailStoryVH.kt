/*
 * Binds a MinuteThumbnailStoryItem's story onto the inflated thumbnail layout: its title, flag
 * indicator, time info, image and divider. A holder is made through create. Each
 * displayMinuteThumbnailStory call first rescales the text views, then stores the story in the
 * inherited story field, then fills the views.
 */
package com.galledex.ui.main.topic_landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.mapper.setFlag
import app.ui.binding.VideoArticleBinding
import app.util4.joinAddress
import app.util4.loadImage
import app.util4.setHtmlText

class MinuteThumbnailStoryVH(
    view: View,
    itemClickListener: OnTopicLandingItemClickListener
) : StoryVH(view, itemClickListener) {

    private val binding = VideoArticleBinding.bind(view)

    companion object {
        // The item's type returns this value, and create inflates the same resource, so the two
        // must stay equal.
        val LAYOUT_ID = R.layout.minute_item_thumbnail_story_common

        fun create(parent: ViewGroup, itemClickListener: OnTopicLandingItemClickListener): TopicLandingVH =
            MinuteThumbnailStoryVH(
                LayoutInflater.from(parent.context).inflate(R.layout.minute_item_thumbnail_story_common, parent, false),
                itemClickListener
            )
    }

    override fun displayMinuteThumbnailStory(item: MinuteThumbnailStoryItem) {
        // Scales the title, category and time info by the inherited textSize before any content is
        // set.
        super.setTextScaleSizeFor(textSize, binding.tvTitle, binding.tvCategory, binding.timeInfoView)

        val story = item.story
        // Assigned before any view is filled, replacing the story left from this holder's previous
        // bind.
        this.story = story

        with(binding) {
            tvTitle.setHtmlText(story.title)
            tvIndicator.setFlag(story)
            // setFlag decides whether tvIndicator shows. When it is hidden, the llIndicator
            // wrapper is collapsed as well; otherwise it is shown.
            llIndicator.visibility = if (!tvIndicator.isVisible) View.GONE else View.VISIBLE
            timeInfoView.showTimeInfo(
                story.timeDistance,
                story.duration,
                story.programIcon,
                joinAddress(story.author?.name, story.externalAuthors),
                story.type
            )
            ivImage.loadImage(story.imageUrl)

            // Set on every bind, so a reused holder does not keep the previous row's divider
            // state.
            divider.isVisible = item.hasDivider
        }
    }

    /**
     * Only the thumbnail image is handed back for release.
     */
    override fun imageViewsToRelease(): List<ShapeableImageView> =
        listOf(binding.ivImage)
}
