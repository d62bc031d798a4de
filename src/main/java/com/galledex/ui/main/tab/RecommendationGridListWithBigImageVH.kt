/*
 * Binds a landing-list row with a two-column article grid and an optional featured article shown
 * in the big-picture block. The grid, spacing and click handlers are set up once in init. Each
 * call to displayRecommendationGridListWithBigImage resubmits the grid and swaps selectedArticle,
 * which the handlers read at tap time. The featured image view is exposed through
 * imageViewsToRelease.
 */
package com.galledex.ui.main.tab

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.ui.main.details.article.GridSpacingItemDecoration
import com.galledex.ui.main.details.article.Spacing
import com.galledex.ui.main.tab.discover.RecommendationGridListAdapter
import app.ui.binding.DiscoverBigPictureBinding
import app.util4.dpToPx
import app.util4.inflateView
import app.util4.isTablet
import app.util4.loadImage
import app.util4.setHtmlText

class RecommendationGridListWithBigImageVH(
    itemView: View,
    itemClickListener: OnLandingItemClickListener,
): LandingVH(itemView) {
    companion object {
        val LAYOUT_ID = R.layout.item_discover_recommendation_grid_list_with_big_image
        const val SPAN_COUNT = 2

        /**
         * Inflates LAYOUT_ID and returns the holder as the common LandingVH type.
         */
        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH =
                RecommendationGridListWithBigImageVH(
                        parent.inflateView(LAYOUT_ID),
                        itemClickListener
                )
    }

    private val binding = DiscoverBigPictureBinding.bind(itemView)
    private val adapter = RecommendationGridListAdapter(itemClickListener)

    /**
     * Set on every bind. When it is null, taps on the content layout or the options icon are
     * ignored.
     */
    private var selectedArticle: RelatedArticle? = null

    private var isTablet = itemView.context.isTablet

    init {
        binding.rv.layoutManager = GridLayoutManager(itemView.context, SPAN_COUNT)
        binding.rv.adapter = adapter
        // The spacing decoration is added once here, since each addItemDecoration call adds
        // another decoration and would compound the gaps.
        val spacing = Spacing(
            dpToPx(itemView.context, 20),
            dpToPx(itemView.context, 12),
            dpToPx(itemView.context, 12)
        )
        val itemDecoration = GridSpacingItemDecoration(SPAN_COUNT, spacing)
        binding.rv.addItemDecoration(itemDecoration)

        // Taps are handled on contentLayout, and the current selectedArticle is read at tap time.
        binding.discoverBigPicture.contentLayout.setOnClickListener {
            selectedArticle?.let {
                itemClickListener.onItemClick(it)
            }
        }

        binding.discoverBigPicture.ivOptions.setOnClickListener { view ->
            selectedArticle?.let {
                // Passes the clicked view and justClose = true so the listener receives both with
                // the article.
                itemClickListener.onItemOptionsClick(view, it, justClose = true)
            }
        }
    }

    override fun displayRecommendationGridListWithBigImage(
        item: RecommendationGridListWithBigImage
    ) {
        // The grid list is submitted independently of the featured article.
        adapter.submitList(item.articles)

        with(binding) {
            selectedArticle = item.relatedArticle
            // When relatedArticle is null, the big picture is hidden and selectedArticle is cleared.
            item.relatedArticle?.let {
                discoverBigPicture.run {
                    // This must be reset to VISIBLE because a recycled holder may have been set to
                    // GONE by a previous bind.
                    contentLayout.visibility = View.VISIBLE
                    loadImage(ivImage, it.thumbnail)
                    tvTitle.setHtmlText(it.title)
                    // The play icon appears only when both conditions hold, otherwise isVisible =
                    // false makes it GONE.
                    ivPlay.isVisible = it.shouldShowPlayIcon && ivImage.isVisible
                }
            } ?: run { discoverBigPicture.contentLayout.visibility = View.GONE }
        }
    }

    override fun imageViewsToRelease(): List<ShapeableImageView> =
            listOfNotNull(binding.discoverBigPicture.ivImage)
}
