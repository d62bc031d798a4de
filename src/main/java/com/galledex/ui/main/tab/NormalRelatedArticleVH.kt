package com.galledex.ui.main.tab

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.ui.binding.ArticleItemBinding3
import app.util4.inflateView
import app.util4.setHtmlText

class NormalRelatedArticleVH(view: View, private val itemClickListener: OnLandingItemClickListener) : LandingVH(view){

    private val binding: ArticleItemBinding3 = ArticleItemBinding3.bind(view)
    /**
     * Null until the first bind; the click listeners set in init do nothing while it is null.
     */
    private var relatedArticle: RelatedArticle? = null

    init {
        // Listeners are attached once per holder and read the field at click time, so a recycled
        // holder reports whichever article was bound last.
        binding.apply {
            root.setOnClickListener {
                relatedArticle?.let { itemClickListener.onItemClick(it) }
            }
            // The clicked view is passed along as the options anchor, with false as the flag.
            ivOptions.setOnClickListener { view ->
                relatedArticle?.let { itemClickListener.onItemOptionsClick(view, it, false) }
            }
        }
    }

    companion object {

        @LayoutRes
        const val LAYOUT_ID = R.layout.item_related_article_normal

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            return NormalRelatedArticleVH(parent.inflateView(LAYOUT_ID), itemClickListener)
        }
    }

    override fun displayNormalRelatedArticle(item: NormalRelatedArticle) {
        val relatedArticle = item.relatedArticle
        this.relatedArticle = relatedArticle

        binding.apply {
            timeInfoView.showTimeInfo(
                time = relatedArticle.timeDistance,
                duration = null,
                durationDrawable = null
            )
            tvTitle.setHtmlText(relatedArticle.title)
            // The category label is hidden on every bind of this layout.
            tvCategory.isVisible = false
        }
    }

    override fun imageViewsToRelease(): List<ShapeableImageView> {
        return listOf(binding.ivImage)
    }
}
