/*
 * Binds a FeaturedStory landing item into the featured-story layout. The companion inflates the
 * view, and each displayFeaturedStory call records the story on the holder, scales the text,
 * adjusts the container margins by device type and label setting, then fills in the image, flag,
 * title, brief and time info. Only the story image is reported for release through
 * imageViewsToRelease.
 */
package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.mapper.setFlag
import app.ui.binding.VideoItemBinding9
import app.util4.isTablet
import app.util4.joinAddress
import app.util4.loadUrl
import app.util4.setHtmlText
import app.util4.setViewMargins

class FeaturedStoryVH(view: View, itemClickListener: LandingVH.OnLandingItemClickListener) :
    StoryVH(view, itemClickListener) {

    companion object {
        val LAYOUT_ID = R.layout.item_featured_story

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH =
            FeaturedStoryVH(
                LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
                itemClickListener
            )
    }

    private val binding: VideoItemBinding9 = VideoItemBinding9.bind(view)

    override fun displayFeaturedStory(item: FeaturedStory) {
        val story = item.story
        // Stored on the holder through the StoryVH property, replacing the story from any earlier
        // bind.
        this.story = story

        setTextScaleSizeFor(textSize, binding.tvTitle, binding.tvBrief, binding.timeInfoView)

        with(binding) {
            // On phones the margins change only when labelDisplay is false (top dp_30, bottom
            // landing_item_space); when the label is shown, the phone margins are left as they
            // are. Tablets always get a top margin of 0 and a bottom margin of landing_item_space.
            if (!root.context.isTablet()) {
                if (!item.labelDisplay) {
                    val topMarginNormal =
                        itemView.context.resources.getDimensionPixelOffset(R.dimen.dp_30)
                    val bottomMarginNormal =
                        itemView.context.resources.getDimensionPixelOffset(R.dimen.landing_item_space)
                    container.setViewMargins(0, topMarginNormal, 0, bottomMarginNormal)
                }
            } else {
                val bottomMarginNormal =
                    itemView.context.resources.getDimensionPixelOffset(R.dimen.landing_item_space)
                container.setViewMargins(0, 0, 0, bottomMarginNormal)
            }

            ivImage.loadUrl(story.imageUrl)
            tvIndicator.setFlag(story)
            tvTitle.setHtmlText(story.title)
            // tvBrief is nullable in this binding, so the description and its color are applied
            // only when the inflated layout has that view.
            tvBrief?.setHtmlText(story.description)

            // A null textColor skips recoloring, so the title and brief keep whatever color they
            // already have.
            item.textColor?.let { color ->
                tvTitle.setTextColor(color)
                tvBrief?.setTextColor(color)
            }

            tvTitle.visibility = View.VISIBLE

            timeInfoView.visibility = View.VISIBLE
            // The story's authorsList and externalAuthors are joined into one value before being
            // passed to the time info view.
            timeInfoView.showTimeInfo(
                story.timeDistance,
                story.duration,
                story.programIcon,
                joinAddress(story.authorsList, story.externalAuthors),
                story.type
            )
        }
    }

    override fun imageViewsToRelease(): List<ShapeableImageView> {
        return listOf(binding.ivImage)
    }
}
