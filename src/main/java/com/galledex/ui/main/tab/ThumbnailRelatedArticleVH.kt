package com.galledex.ui.main.tab

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible

import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle

import app.ui.binding.GuidelineTopBinding

import app.util4.inflateView
import app.util4.loadImage
import app.util4.setHtmlText

class ThumbnailRelatedArticleVH(view: View, itemClickListener: LandingVH.OnLandingItemClickListener) : ImageRelatedArticleVH(view) {
    /**
     * Stays null until the first display call, so taps before binding do nothing.
     */
    private var relatedArticle: RelatedArticle? = null
    private val binding = GuidelineTopBinding.bind(view)

    init {
        // Handlers read the field at tap time, so a rebound holder reports the article it now
        // shows without new listeners.
        binding.root.setOnClickListener {
            relatedArticle?.let { itemClickListener.onItemClick(it) }
        }
        binding.ivOptions.setOnClickListener { view ->
            relatedArticle?.let { itemClickListener.onItemOptionsClick(view, it, false) }
        }
    }

    override fun imageViewsToRelease() = listOf(binding.ivImage)
    override val timeInfoView get() = binding.timeInfoView
    override val ivPlay: ImageView get() = binding.icPlay
    override fun displayThumbnailRelatedArticle(item: ThumbnailRelatedArticle) {
        val article = item.relatedArticle
        relatedArticle = article
        val binding = binding
        binding.tvTitle.setHtmlText(article.title)
        // The category label is hidden for every related article shown here.
        binding.tvCategory.isVisible = false
        binding.ivImage.loadImage(article.thumbnail)
        displayMediaContent(article)
    }

    companion object {
        /**
         * Equals ThumbnailRelatedArticle.type; create inflates this same layout.
         */
        const val LAYOUT_ID = R.layout.item_related_article_thumbnail
        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = parent.inflateView(R.layout.item_related_article_thumbnail)
            return ThumbnailRelatedArticleVH(view, itemClickListener)
        }
    }
}
