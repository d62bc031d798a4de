package com.galledex.ui.main.tab

import android.view.View
import android.view.ViewGroup
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import app.ui.binding.ArticleItemBinding8
import app.util4.inflateView
import app.util4.loadImage
import app.util4.setHtmlText
import java.util.Collections

class ListenContentListing2ColumnVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener,
) : StoryVH(view, itemClickListener) {
    private val binding = ArticleItemBinding8.bind(view)

    /**
     * Shows one story's image and title.
     */
    override fun displayListenContentListing2Column(item: ListenContentListing2Column) {
        val (story) = item
        this.story = story
        binding.ivContent.loadImage(story.imageUrl)
        binding.tvTitle.setHtmlText(story.title)
    }

    /**
     * ivContent is the only image this holder loads, so it is the only one listed for release.
     */
    override fun imageViewsToRelease(): List<ShapeableImageView> {
        // One-element list, because there is exactly one image view.
        return Collections.singletonList(binding.ivContent)
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_listen_content_listing_2_column

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener,
        ): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return ListenContentListing2ColumnVH(view, itemClickListener)
        }
    }
}
