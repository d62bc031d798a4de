/*
 * Binds one related article into the load-more big-picture card through a VideoCardBinding4 layout
 * binding, with a thumbnail, an HTML title and an optional play icon. create inflates the layout
 * without attaching it to the parent. Each bind stores the article, and the click listeners set
 * once in init read that stored article.
 */
package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import app.ui.binding.VideoCardBinding4
import app.util4.ImageLoader
import app.util4.setHtmlText
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle

class RecommendForYouLoadMoreBigPictureVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.item_recommend_for_you_load_more_big_picture

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            return RecommendForYouLoadMoreBigPictureVH(
                LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
                itemClickListener
            )
        }
    }

    private val binding = VideoCardBinding4.bind(view)
    /**
     * Null until the first bind; both listeners skip the click while it is null.
     */
    private var article: RelatedArticle? = null

    init {
        view.setOnClickListener {
            article?.let(itemClickListener::onItemClick)
        }

        // The options callback gets the clicked view and the article.
        binding.ivOptions.setOnClickListener {
            article?.let { article ->
                itemClickListener.onItemOptionsClick(it, article, true)
            }
        }
    }

    override fun displayRecommendForYouLoadMoreBigPicture(item: RecommendForYouLoadMoreBigPicture) {
        item.article.let { article ->
            this.article = article

            binding.ivImage.let { ivImage ->
                ImageLoader.loadImage(ivImage, article.thumbnail)
            }
            binding.tvTitle.let { tvTitle ->
                tvTitle.setHtmlText(article.title)
            }
            // Shown only if the article wants a play icon and the thumbnail view is visible right
            // now.
            binding.ivPlay.run { isVisible = article.shouldShowPlayIcon && binding.ivImage.isVisible }
        }
    }

    /**
     * Only the thumbnail view is released.
     */
    override fun imageViewsToRelease(): List<ShapeableImageView> = listOf(binding.ivImage)
}
