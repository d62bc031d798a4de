package com.galledex.ui.main.topic_landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement
import app.ui.binding.AdsViewBinding

class TopicLandingAdsVH(
    view: View
) : TopicLandingVH(view) {
    private val binding = AdsViewBinding.bind(view)

    override fun displayAds(ad: Advertisement, label: String, labelDisplay: Boolean) {
        // The custom param is applied before displayAds so the display call sees it.
        binding.adsView.setCustomParam(ad.customParam as HashMap<String, Any>?)
        binding.adsView.displayAds(ad, label, labelDisplay)
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_ads
        fun create(
            parent: ViewGroup,
            @Suppress("UNUSED_PARAMETER") listener: TopicLandingVH.OnTopicLandingItemClickListener?
        ): TopicLandingVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(LAYOUT_ID, parent, false)
            return TopicLandingAdsVH(view)
        }
    }
}
