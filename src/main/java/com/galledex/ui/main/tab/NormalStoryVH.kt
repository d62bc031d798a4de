/*
 * Binds a NormalStory into the story row. init hides the category and shows the image only on
 * tablets. displayNormalStory then records the story, scales the text, and sets the title and its
 * colour, the flag indicator, the image and the time and author line. The layout's own title
 * colours are saved when the holder is built, so a recycled row can undo a custom colour.
 */
package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.mapper.setFlag
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.ui.binding.ArticleItemBinding3
import app.util4.isTablet
import app.util4.joinAddress
import app.util4.loadImage
import app.util4.setHtmlText

class NormalStoryVH(view: View, onItemClickListener: OnLandingItemClickListener) :
    StoryVH(view, onItemClickListener) {

    private val binding: ArticleItemBinding3 by lazy {ArticleItemBinding3.bind(view)}
    /**
     * Read once at construction, before any bind changes the title colour. This access also forces
     * the lazy binding to be created here. If it were read later, it could capture the colour of
     * an earlier item.
     */
    private val defaultTitleColors = binding.tvTitle.textColors

    companion object {

        @LayoutRes
        val LAYOUT_ID = R.layout.item_story

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            return NormalStoryVH(
                LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
                itemClickListener
            )
        }
    }

    init {
        binding.tvCategory.visibility = View.GONE
        binding.ivImage.isVisible = isTablet(binding.root.context)
    }

    override fun displayNormalStory(item: NormalStory) {
        val story = item.story
        this.story = story
        super.setTextScaleSizeFor(textSize, binding.tvTitle, binding.timeInfoView)
        binding.tvTitle.setHtmlText(story.title)
        val textColor = item.textColor
        // A null textColor restores the layout's title colour.
        if (textColor!=null) {
            binding.tvTitle.setTextColor(textColor)
        } else {
            binding.tvTitle.setTextColor(defaultTitleColors)
        }
        binding.tvIndicator.setFlag(story)
        // The indicator container follows the visibility that setFlag gave the label, so a story
        // without a flag leaves no empty container.
        binding.llIndicator.isVisible = binding.tvIndicator.visibility == View.VISIBLE
        loadImage(binding.ivImage, story.imageUrl)
        // This only ever hides the play icon and never shows it, so when the image is visible the
        // icon keeps whatever visibility it already had.
        if (binding.ivImage.isGone) {
            binding.icPlay.isVisible = false
        }
        binding.timeInfoView.showTimeInfo(
            time = story.timeDistance,
            duration = story.duration,
            durationDrawable = story.programIcon,
            authorName = joinAddress(
                story.authorsList,
                story.externalAuthors
            ),
            storyType = story.type,
        )
    }

    override fun imageViewsToRelease(): List<ShapeableImageView> {
        return listOf(binding.ivImage)
    }
}
