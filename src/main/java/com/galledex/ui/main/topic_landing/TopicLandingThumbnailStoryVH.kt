/*
 * Binds one story row on the topic landing list. create inflates the thumbnail story layout and
 * wraps it in this holder. displayThumbnailStory then scales the text, keeps the story on the
 * holder, and fills the time info, title, flag, image and divider from the item's story.
 */
package com.galledex.ui.main.topic_landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.mapper.setFlag
import app.ui.binding.CarouselItemBinding
import app.util4.joinAddress
import app.util4.loadImage
import app.util4.setHtmlText

class TopicLandingThumbnailStoryVH(
    view: View,
    itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener
) : StoryVH(view, itemClickListener) {

    companion object {
        val LAYOUT_ID = R.layout.topic_item_thumbnail_story

        fun create(
            parent: ViewGroup,
            itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener
        ): TopicLandingVH {
            // attachToRoot is false, so the inflated row is not added to the parent here; the list
            // adds it when the holder is used.
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return TopicLandingThumbnailStoryVH(view, itemClickListener)
        }
    }

    private val binding = CarouselItemBinding.bind(view)

    /**
     * Returns a one-element list holding the image view that displayThumbnailStory loads the story
     * image into.
     */
    override fun imageViewsToRelease(): List<ShapeableImageView> {
        return listOf(binding.ivImage)
    }

    override fun displayThumbnailStory(item: TopicLandingThumbnailStoryItem) {

        setTextScaleSizeFor(
            textSize,
            binding.tvTitle,
            binding.tvCategory,
            binding.timeInfoView
        )

        val story = item.story
        this.story = story

        // The author argument is the story author's name, null when author is null, joined with
        // the external authors by the joinAddress extension.
        binding.timeInfoView.showTimeInfo(
            story.timeDistance,
            story.duration,
            story.programIcon,
            story.author?.name.joinAddress(story.externalAuthors),
            story.type
        )
        binding.tvTitle.setHtmlText(story.title)
        // setFlag must run before the next step, because the indicator row's visibility is read
        // from the tvIndicator visibility that setFlag leaves.
        binding.tvIndicator.setFlag(story)

        // Hide the indicator row when no flag is shown
        binding.llIndicator.visibility = if (binding.tvIndicator.visibility != View.VISIBLE) View.GONE else View.VISIBLE
        binding.ivImage.loadImage(story.imageUrl)
        // The divider is set to GONE explicitly, not just left alone, because a recycled holder
        // keeps the visibility from its previous bind.
        binding.divider.visibility = if (item.hasDivider) View.VISIBLE else View.GONE
    }
}
