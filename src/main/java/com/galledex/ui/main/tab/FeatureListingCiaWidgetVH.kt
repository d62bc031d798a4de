package com.galledex.ui.main.tab

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.ui.custom_view.InfiniteCarouselView
import com.galledex.ui.main.details.FeatureListingCiaWidgetAdapter
import app.ui.binding.FeatureStoryBinding
import app.util4.ImageLoader
import app.util4.createInfiniteCarousel
import app.util4.inflateView
import app.util4.setHtmlText

class FeatureListingCiaWidgetVH(
    view: View,
    itemClickListener: OnLandingItemClickListener
) : LandingVH(view) {

    private val binding = FeatureStoryBinding.bind(view)

    /**
     * This stays null until display and for an empty list, and the click handlers then do nothing.
     */
    private var featureArticle: RelatedArticle? = null
    private val carouselView: InfiniteCarouselView<RelatedArticle>

    init {
        binding.vFeatureStory.setOnClickListener {
            featureArticle?.let {
                itemClickListener.onItemClick(it)
            }
        }

        binding.ivOptions.setOnClickListener { optionsView ->
            featureArticle?.let {
                itemClickListener.onItemOptionsClick(optionsView, it, true)
            }
        }

        carouselView = view.context.createInfiniteCarousel(FeatureListingCiaWidgetAdapter(itemClickListener))
        // The frame is cleared first so the carousel is its only child.
        binding.flContent.removeAllViews()
        binding.flContent.addView(carouselView)
    }

    override fun displayFeatureListingCarousel(item: FeatureListingCiaWidgetItem) {
        // The first article is featured; the rest go into the carousel
        featureArticle = item.articles.firstOrNull()

        binding.timeInfoView.showTimeInfo(
            time = featureArticle?.timeDistance,
            duration = featureArticle?.duration,
            durationDrawable = featureArticle?.durationIconResId
        )
        binding.tvTitle.setHtmlText(featureArticle?.title)
        ImageLoader.loadImage(binding.ivThumbnail, featureArticle?.thumbnail)

        // For example, five articles give one featured article and four in the carousel. With one
        // article or none, the carousel is hidden and its previous list is left unchanged.
        val articles = item.articles.drop(1)
        carouselView.isVisible = articles.isNotEmpty()
        if (articles.isNotEmpty()) {
            carouselView.submit(articles)
        }
    }

    /**
     * Only the featured thumbnail is listed here; carousel images are not included.
     */
    override fun imageViewsToRelease(): List<ShapeableImageView> = listOf(binding.ivThumbnail)

    companion object {
        const val LAYOUT_ID = R.layout.item_feature_listing_cia_widget_carousel

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            return FeatureListingCiaWidgetVH(
                parent.inflateView(LAYOUT_ID),
                itemClickListener
            )
        }
    }
}
