package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import app.ui.binding.FullWidthBinding
import app.util4.ImageLoader
import app.util4.setHtmlText

/**
 * Shows two related articles, each in its own full-width slot with a thumbnail, title and
 * background colour.
 */
class RecommendationBigPictureFullWidthVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {

    companion object {
        const val LAYOUT_ID = R.layout.item_discover_big_picture_full_width_two_items

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(LAYOUT_ID, parent, false)

            return RecommendationBigPictureFullWidthVH(view, itemClickListener)
        }
    }

    private val binding: FullWidthBinding = FullWidthBinding.bind(view)

    /**
     * Held so the click listeners set once in init act on whatever article is bound now; null
     * until the first bind, so early clicks do nothing.
     */
    private var firstArticle: RelatedArticle? = null
    private var secondArticle: RelatedArticle? = null

    init {
        binding.fullWidthOne.contentLayout.setOnClickListener { firstArticle?.let(itemClickListener::onItemClick) }
        // Both options buttons pass the clicked view itself, so any menu can anchor to that
        // button.
        binding.fullWidthOne.optionsIcon.setOnClickListener { clickedView ->
            firstArticle?.let { itemClickListener.onItemOptionsClick(clickedView, it, true) }
        }
        binding.fullWidthTwo.contentLayout.setOnClickListener { secondArticle?.let(itemClickListener::onItemClick) }
        binding.fullWidthTwo.optionsIcon.setOnClickListener { clickedView ->
            secondArticle?.let { itemClickListener.onItemOptionsClick(clickedView, it, true) }
        }
    }

    /**
     * Always makes the slot visible before filling it, so a slot bound earlier is shown again on
     * rebind.
     */
    private fun setPictureDetails(article: RelatedArticle, view: View, @ColorRes backgroundColorRes: Int): Unit = with(view) {
        isVisible = true

        val thumbnail = findViewById<AppCompatImageView>(R.id.iv_thumbnail)
        ImageLoader.loadImage(thumbnail, article.thumbnail)
        findViewById<TextView>(R.id.tv_title).setHtmlText(article.title)
        findViewById<View>(R.id.v_background)
            .setBackgroundResource(backgroundColorRes)
        findViewById<View>(R.id.iv_play).apply {
            // Read after loadImage, so the play icon follows the thumbnail's visibility at this
            // point and appears only when both conditions hold.
            val shouldShowVideoIcon = article.shouldShowPlayIcon && thumbnail.isVisible
            visibility = if (shouldShowVideoIcon) View.VISIBLE else View.GONE
        }
    }

    /**
     * Needs at least two articles: index 0 or 1 missing throws IndexOutOfBoundsException, and
     * articles past the second are ignored.
     */
    override fun displayRecommendationBigPictureFullWidth(item: RecommendationBigPictureFullWidth) = with(item.articles) {
        this[0].let {
            firstArticle = it.article
            setPictureDetails(
                article = it.article,
                view = binding.root.findViewById(R.id.full_width_one),
                backgroundColorRes = it.itemBackground
            )
        }

        this[1].let {
            secondArticle = it.article
            setPictureDetails(
                article = it.article,
                view = binding.root.findViewById(R.id.full_width_two),
                backgroundColorRes = it.itemBackground
            )
        }
    }


    /**
     * Both thumbnails are listed so neither slot keeps an image after release.
     */
    override fun imageViewsToRelease() = with(binding) {
        listOf(
            fullWidthOne.thumbnail,
            fullWidthTwo.thumbnail
        )
    }
}
