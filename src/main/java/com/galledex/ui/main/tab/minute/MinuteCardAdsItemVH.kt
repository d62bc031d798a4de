/*
 * View holder for an ad card. The four-argument displayAds sets up the ad view with the ad's
 * custom parameters and a TodayAds model, and registers this holder for load results. The
 * no-argument displayAds then shows the ad view and starts loading. If the load reports no ad
 * while a house ad is available, the ad view is hidden and a static house-ad image is shown;
 * tapping it opens the link through the click listener.
 */
package com.galledex.ui.main.tab.minute

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement
import com.galledex.content.model.TodayAds
import com.galledex.ui.custom_view.TodayAdsView
import app.ui.binding.AdsCardBinding

class MinuteCardAdsItemVH(
    view: View,
    val itemClickListener: MinuteCardLandingVH.OnMinuteCardLandingItemClickListener,
) : MinuteCardLandingVH(view), TodayAdsView.AdLoadListener {

    private val binding = AdsCardBinding.bind(view)

    /**
     * Only configures the ad view; nothing loads until the no-argument displayAds is called.
     */
    override fun displayAds(ad: Advertisement, label: String, hasLabel: Boolean, showAds: Boolean) {
        binding.todayHouseAds.visibility = View.GONE
        // reset  ad card view
        binding.todayAdsView.setAdLoadListener(this)
        @Suppress("UNCHECKED_CAST")
        binding.todayAdsView.setCustomParam(ad.customParam as HashMap<String, Any>?)
        val todayAds = TodayAds(ad, label, hasLabel, true, true, false)
        binding.todayAdsView.todayAds = todayAds
    }

    override fun onAddLoaded(isAdLoaded: Boolean, isHouseAdAvailable: Boolean) {
        // Any other result leaves both views as they are, for example when the ad has loaded.
        if (!isAdLoaded && isHouseAdAvailable) {
            // INVISIBLE keeps the ad view's space in the layout while the house-ad image shows.
            binding.todayAdsView.visibility = View.INVISIBLE
            binding.todayHouseAds.visibility = View.VISIBLE
            binding.todayHouseAds.setOnClickListener {
                itemClickListener.openInstaLink()
            }
            Glide.with(itemView.context)
                .asDrawable()
                .load(R.drawable.house_ads_instagtam)
                .into(binding.todayHouseAds)
        }
    }

    /**
     * Undoes the visibility changes onAddLoaded may have made on a recycled holder before loading
     * again.
     */
    fun displayAds() {
        binding.todayHouseAds.visibility = View.GONE
        // load ad
        binding.todayAdsView.visibility = View.VISIBLE
        binding.todayAdsView.displayAds()
    }

    companion object {
        @LayoutRes const val LAYOUT_ID = R.layout.minute_card_ads_item

        fun create(
            parent: ViewGroup,
            itemClickListener: MinuteCardLandingVH.OnMinuteCardLandingItemClickListener,
        ): MinuteCardLandingVH {
            return MinuteCardAdsItemVH(
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.minute_card_ads_item, parent, false),
                itemClickListener = itemClickListener,
            )
        }
    }
}
