/*
 * Shows a spotlight component as a single image loaded from its URL. Each bind keeps the whole
 * entry. The image's click listener, set once in init, passes that entry to the click callback.
 */
package com.galledex.ui.main.tab

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.ui.binding.SpotlightBinding
import app.util4.ImageLoader
import app.util4.inflateView
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R

class RecommendForYouSpotlightVH(
    view: View,
    private val itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.item_recommend_for_you_spotlight

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            return RecommendForYouSpotlightVH(inflateView(parent, LAYOUT_ID), itemClickListener)
        }
    }

    private val binding = SpotlightBinding.bind(view)
    /**
     * Stays null until the first bind, so earlier taps are ignored.
     */
    private var item: RecommendForYouSpotlightItem? = null

    init {
        // Only the image is clickable; the holder's root view has no listener.
        binding.ivSpotlight.setOnClickListener {
            item?.run(itemClickListener::onItemClick)
        }
    }

    override fun displayRecommendForYouSpotlight(item: RecommendForYouSpotlightItem) {
        this.item = item
        binding.ivSpotlight.let { ivSpotlight ->
            ImageLoader.loadImageUrl(ivSpotlight, item.spotlightComponent.imageUrl)
        }
    }

    /**
     * The spotlight image is the only view released.
     */
    override fun imageViewsToRelease(): List<ShapeableImageView> = listOf(binding.ivSpotlight)
}
