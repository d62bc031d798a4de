/*
 * Inflates the ad row. On bind it gives the ads view an ad setup chosen by whether the device is a
 * tablet, then shows the ads on a background colour taken from the current theme.
 */
package com.galledex.ui.main.tab.games

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.AdsViewBinding
import app.util4.createTodayAds
import app.util4.isTablet
import com.google.android.material.color.MaterialColors
import com.sg.mc.android.itoday.R

class GameLandingAdVH(
    val view: View,
) : GamesLandingVH(view) {
    private val binding = AdsViewBinding.bind(view)

    override fun displayAdItem(item: GameLandingAdItem) {
        // The base handling runs before the ads view is set up.
        super.displayAdItem(item)

        with(binding) {
            val context = itemView.context
            adsView.todayAds = createTodayAds(context.isTablet())

            // If the theme cannot resolve the attribute, the colour falls back to 0.
            val bgColor = MaterialColors.getColor(itemView.context, R.attr.colorGamesMainBg, 0)
            adsView.displayAds(bgColor)
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_ads

        fun create(parent: ViewGroup, itemClickListener: GamesLandingVH.GameLandingListener): GamesLandingVH {
            // The view is inflated without being attached, so the parent only supplies layout
            // params.
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return GameLandingAdVH(view)
        }
    }
}
