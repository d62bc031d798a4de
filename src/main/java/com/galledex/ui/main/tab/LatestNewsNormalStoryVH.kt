package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import app.ui.binding.ArticleItemBinding3
import app.util4.setHtmlText

/**
 * Holder for LatestNewsNormalStory rows. It reuses the shared story binding and hides the category
 * label.
 */
class LatestNewsNormalStoryVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener,
) : StoryVH(view, itemClickListener) {
    private val binding = ArticleItemBinding3.bind(view)

    override fun displayNormalLatestNews(item: LatestNewsNormalStory) {
        // Destructuring takes only the first property, the story. Background and divider are not
        // applied here.
        val (story) = item
        this.story = story
        // Hidden on every bind, so a recycled view never shows a category in this row.
        binding.tvCategory.visibility = View.GONE
        binding.tvTitle.setHtmlText(story.title)
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_story_latest_news

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener,
        ): LandingVH {
            // attachToRoot is false because RecyclerView attaches the view itself. Passing parent
            // still applies its layout params.
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return LatestNewsNormalStoryVH(view, itemClickListener)
        }
    }
}
