/*
 * Binds a story to the thumbnail row, reading the guideline and divider bindings from one view.
 * Each bind stores the story in the base holder, scales the text, and sets the title, its color,
 * the flag indicator, the image and the time info. It then picks divider visibility from the
 * device type and the item's index. Title color, indicator container and divider are set in both
 * branches, so a recycled holder does not keep them from an earlier story.
 */
package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.sg.mc.android.itoday.R
import com.galledex.content.mapper.setFlag

import app.ui.binding.DividerBinding
import app.ui.binding.GuidelineTopBinding

import app.util4.isTablet
import app.util4.joinAddress
import app.util4.loadStoryImage
import app.util4.setHtmlText

class ThumbnailStoryVH(view: View, itemClickListener: LandingVH.OnLandingItemClickListener) : StoryVH(view, itemClickListener) {
    private val binding = GuidelineTopBinding.bind(view)
    private val bindingStory = DividerBinding.bind(view)
    /**
     * Captured once at construction, so rows without a textColor can restore the layout's original
     * title colors after a recycled holder was tinted.
     */
    private val defaultTitleColors = binding.tvTitle.textColors

    init {
        binding.tvCategory.visibility = View.GONE
    }

    override fun imageViewsToRelease() = listOf(binding.ivImage)
    override fun displayThumbnailStory(item: ThumbnailStory) {
        val story = item.story
        this.story = story
        super.setTextScaleSizeFor(textSize, binding.tvTitle, binding.timeInfoView)
        binding.tvTitle.setHtmlText(story.title)
        item.textColor?.let {
            binding.tvTitle.setTextColor(it)
        } ?: binding.tvTitle.setTextColor(defaultTitleColors)
        binding.tvIndicator.setFlag(story)
        // The indicator container follows whatever visibility setFlag left on the indicator text.
        if (!binding.tvIndicator.isVisible) {
            binding.llIndicator.visibility = View.GONE
        } else {
            binding.llIndicator.visibility = View.VISIBLE
        }

        binding.ivImage.loadStoryImage(story.imageUrl)
        // If image loading leaves the image gone, the play icon is hidden as well; nothing here
        // shows it again.
        if (binding.ivImage.isGone) {
            binding.icPlay.isVisible = false
        }
        binding.timeInfoView.showTimeInfo(story.timeDistance, story.duration, story.programIcon, joinAddress(story.authorsList, story.externalAuthors), story.type)
        if (binding.root.context.isTablet() && item.index in 1..3) {
            bindingStory.divider.visibility = View.GONE
        } else {
            bindingStory.divider.visibility = View.VISIBLE
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_thumbnail_story
        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(LAYOUT_ID, parent, false)
            return ThumbnailStoryVH(view, itemClickListener)
        }
    }
}
