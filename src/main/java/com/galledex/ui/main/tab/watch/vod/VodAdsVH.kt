/*
 * Renders an advertisement row in the VOD list by passing the ad, label and label flag to the ads
 * view together with a grey background color. The color is resolved from the item view's context
 * on every bind. This holder uses the same item_ads layout as the schedule ad holder.
 */
package com.galledex.ui.main.tab.watch.vod

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.binding.AdsViewBinding
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement

class VodAdsVH(view: View) : VodViewHolder(view) {

    private val binding = AdsViewBinding.bind(view)

    override fun displayAds(ad: Advertisement, label: String, labelDisplay: Boolean) {
        binding.adsView.displayAds(
            ad = ad,
            label = label,
            labelDisplay = labelDisplay,
            backgroundColor = ContextCompat.getColor(
                itemView.context,
                R.color.component_ad_grey_background
            )
        )
    }

    companion object {
        val LAYOUT_ID = R.layout.item_ads

        fun create(
            parent: ViewGroup,
            itemClickListener: VodViewHolder.OnClickListener
        ): VodViewHolder {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(LAYOUT_ID, parent, false)
            return VodAdsVH(view)
        }
    }
}
