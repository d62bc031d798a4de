/*
 * Row holder for advertisements. It forwards the ad, label, label flag and both divider flags to
 * the embedded ads view, and adds a grey background colour resolved from resources on each bind.
 */
package com.galledex.ui.main.video_details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement
import app.ui.binding.AdsViewBinding

class VideoDetailsAdsVH(view: View) : VideoDetailsVH(view) {
    private val binding = AdsViewBinding.bind(view)
    override fun displayAds(
        ad: Advertisement,
        label: String,
        labelDisplay: Boolean,
        showTopDivider: Boolean,
        showBottomDivider: Boolean
    ) {
        binding.adsView.displayAds(
            ad,
            label,
            labelDisplay,
            ContextCompat.getColor(itemView.context, R.color.component_ad_grey_background),
            showTopDivider,
            showBottomDivider
        )
    }

    companion object {
        fun create(parent: ViewGroup, click: VideoDetailsVH.OnVideoDetailClick): VideoDetailsAdsVH =
            VideoDetailsAdsVH(
                LayoutInflater.from(parent.context)
                    .inflate(LAYOUT_ID, parent, false)
            )

        /**
         * This is the same layout that VideoAdItem reports as its type.
         */
        val LAYOUT_ID = R.layout.item_ads
    }
}
