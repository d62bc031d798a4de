/*
 * Binds a landing-list row that shows a two-column grid of recommended articles under an optional
 * featured "big picture" article. The constructor sets up the grid and the click handlers once.
 * Each bind through displayRecommendationGridListWithBigImageLoadMore refreshes the grid and
 * replaces selectedArticle, so the handlers always act on the most recently bound item.
 * imageViewsToRelease hands back the featured image view.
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
import app.ui.binding.DiscoverListBinding
import app.util4.dpToPx
import app.util4.inflateView
import app.util4.isTablet
import app.util4.loadImage
import app.util4.setHtmlText

class RecommendationGridListWithBigImageLoadMoreVH(
    itemView: View,
    itemClickListener: OnLandingItemClickListener,
): LandingVH(itemView) {
    companion object {
        val LAYOUT_ID = R.layout.item_discover_recommendation_grid_list_with_big_image_load_more
        const val SPAN_COUNT = 2

        /**
         * Inflates LAYOUT_ID into the parent and returns the holder typed as the shared LandingVH
         * base.
         */
        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener

        ): LandingVH =
                RecommendationGridListWithBigImageLoadMoreVH(
                        parent.inflateView(LAYOUT_ID),
                        itemClickListener
                )
    }

    private val binding = DiscoverListBinding.bind(itemView)
    private val adapter = RecommendationGridListAdapter(itemClickListener)

    /**
     * Featured article from the last bind. While it is null, both big-picture click handlers do
     * nothing.
     */
    private var selectedArticle: RelatedArticle? = null

    private var isTablet: Boolean = itemView.context.isTablet

    init {
        binding.rv.layoutManager = GridLayoutManager(itemView.context, SPAN_COUNT)
        binding.rv.adapter = adapter
        // The dp values are converted to pixels for the current density. The decoration is added
        // only here in init, because adding it on every bind would stack repeated spacing on the
        // same RecyclerView.
        val spacing = Spacing(
            dpToPx(itemView.context, 20),
            dpToPx(itemView.context, 12),
            dpToPx(itemView.context, 12)
        )
        val itemDecoration = GridSpacingItemDecoration(SPAN_COUNT, spacing)
        binding.rv.addItemDecoration(itemDecoration)

        // The handlers read selectedArticle when tapped instead of capturing an item, so they stay
        // correct after the holder is rebound.
        binding.discoverBigPicture.container.setOnClickListener {
            selectedArticle?.let {
                itemClickListener.onItemClick(it)
            }
        }

        binding.discoverBigPicture.ivOptions.setOnClickListener { view ->
            selectedArticle?.let {
                // The tapped options view and justClose = true are passed to the listener with the
                // featured article.
                itemClickListener.onItemOptionsClick(view, it, justClose = true)
            }
        }
    }

    override fun displayRecommendationGridListWithBigImageLoadMore(item: RecommendationGridListWithBigImageLoadMore) {
        // The grid is refreshed whether or not a featured article exists.
        adapter.submitList(item.articles)

        with(binding) {
            selectedArticle = item.relatedArticle
            // A null relatedArticle clears selectedArticle and hides the big picture.
            if (item.relatedArticle == null) {
                discoverBigPicture.container.visibility = View.GONE
            }
            item.relatedArticle?.let {
                discoverBigPicture.run {
                    // VISIBLE is set explicitly because a recycled holder may still be GONE from
                    // an earlier bind with no featured article.
                    container.visibility = View.VISIBLE
                    loadImage(ivImage, it.thumbnail)
                    tvTitle.setHtmlText(it.title)
                    // For example, if shouldShowPlayIcon is true but ivImage is hidden, ivPlay
                    // stays hidden, since isVisible = false sets it to GONE.
                    ivPlay.isVisible = it.shouldShowPlayIcon && ivImage.isVisible
                }
            }
        }
    }

    override fun imageViewsToRelease(): List<ShapeableImageView> =
            listOfNotNull(binding.discoverBigPicture.ivImage)
}
