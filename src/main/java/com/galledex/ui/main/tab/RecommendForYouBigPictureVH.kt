/*
 * Binds one related article into a big-picture card with a thumbnail, an HTML title and an
 * optional play icon. The list inflates the holder through create and then calls
 * displayRecommendForYouBigPicture for each item. That call stores the article, and both click
 * listeners, set once in init, read it later.
 */
package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import app.ui.binding.VideoStoryBinding
import app.util4.ImageLoader
import app.util4.setHtmlText
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle

class RecommendForYouBigPictureVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.item_recommend_for_you_big_picture

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            return RecommendForYouBigPictureVH(
                LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
                itemClickListener
            )
        }
    }

    private val binding = VideoStoryBinding.bind(view)
    /**
     * Null until the first bind, so clicks before then do nothing.
     */
    private var article: RelatedArticle? = null

    init {
        view.setOnClickListener {
            article?.let(itemClickListener::onItemClick)
        }

        // Passes the clicked options view along with the article.
        binding.ivOptions.setOnClickListener {
            article?.let { article ->
                itemClickListener.onItemOptionsClick(it, article, true)
            }
        }
    }

    override fun displayRecommendForYouBigPicture(item: RecommendForYouBigPicture) {
        item.article.let { article ->
            this.article = article

            binding.ivImage.let { ivImage ->
                ImageLoader.loadImage(ivImage, article.thumbnail)
            }
            binding.tvTitle.let { tvTitle ->
                tvTitle.setHtmlText(article.title)
            }
            // The play icon shows only when the article asks for it and the image view is visible
            // at this moment.
            binding.ivPlay.run { isVisible = article.shouldShowPlayIcon && binding.ivImage.isVisible }
        }
    }

    /**
     * Lists the thumbnail view as the one image view to release.
     */
    override fun imageViewsToRelease(): List<ShapeableImageView> = listOf(binding.ivImage)
}
