/*
 * Shows one advertisement row in the article details list. create inflates the ad layout without
 * attaching it to the parent and wraps it in this holder. displayAds first hands the ad's custom
 * parameters to the ad view in that layout, and then passes the ad along with its label, border,
 * spacing and size options.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement
import app.ui.binding.ItemAdsBinding

class ArticleAdsVH(view: View): ArticleDetailsVH(view) {
    companion object {
        const val LAYOUT_ID = R.layout.item_ads

        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH {
            return ArticleAdsVH(LayoutInflater.from(parent.context).inflate(R.layout.item_ads, parent, false))
        }
    }

    /**
     * The binding is made once per holder, so every later displayAds call reuses the same view
     * references.
     */
    private val binding = ItemAdsBinding.bind(view)

    override fun displayAds(
        ad: Advertisement,
        label: String,
        showTopBorder: Boolean,
        showBottomBorder: Boolean,
        showSpace: Boolean,
        isLowRectangle: Boolean,
        isMuteLargeLeaderboard: Boolean
    ) {
        // Only the generic arguments go unchecked, so a customParam that is not a HashMap still
        // fails here with ClassCastException.
        @Suppress("UNCHECKED_CAST") binding.todayAdsView.setCustomParam(ad.customParam as HashMap<String, Any>?)
        binding.todayAdsView.displayAds(ad, label, showTopBorder, showBottomBorder, showSpace, isLowRectangle, isMuteLargeLeaderboard)
    }
}
