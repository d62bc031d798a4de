/*
 * Shows a banner ad row on a landing screen for the Android mobile ad of an AdItem. The row is
 * hidden outright when the Google ads SDK is disabled or ads are turned off. Otherwise the ad view
 * is loaded, given listeners and moved into this holder's container. A collapse flag set by the
 * creative's app event is checked in each load callback, and a collapse requested that way hides
 * the row.
 */
package com.galledex.ui.main.tab

import android.view.View
import android.view.ViewGroup
import app.ui.binding.AdItemBinding
import app.util4.inflateView
import app.util4.isNightMode
import app.util4.isSdkEnabled
import app.util4.loadAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.sg.mc.android.itoday.R
import com.galledex.content.model.SDKConfigType
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError

class LandingAdsVH(view: View) : LandingVH(view) {
    private val binding = AdItemBinding.bind(view)

    init {
        // The status message starts invisible but keeps its space until an ad is shown.
        binding.adsMessage.visibility = View.INVISIBLE
    }

    override fun displayAds(
        item: AdItem,
        label: String,
        showLabel: Boolean,
        showTopDivider: Boolean,
        showBottomDivider: Boolean,
        showAds: Boolean
    ) {
        if (!(itemView.context.isSdkEnabled(SDKConfigType.GOOGLE_ADS) && showAds)) {
            binding.itemAdContainer.visibility = View.GONE
            return
        }
        with(binding) {
            // The title always shows the fixed advertisement string; the label argument only
            // decides whether it is visible, and INVISIBLE keeps the title's space.
            adTitle.text = itemView.resources.getString(R.string.msg_advertisement)
            if (showLabel && !label.isBlank()) {
                adTitle.visibility = View.VISIBLE
            } else {
                adTitle.visibility = View.INVISIBLE
            }
            val adContainer = binding.adContainer
            // Only the first ad targeted at "mobile_android" is used; with none, advertisement is
            // null and the container stays hidden.
            val advertisement =
                item.ads?.firstOrNull { it.device == "mobile_android" }
            // An ad already marked loaded is shown right away.
            if (advertisement?.isLoaded == true) {
                adsMessage.visibility = View.GONE
                itemAdContainer.visibility = View.VISIBLE
            } else {
                itemAdContainer.visibility = View.GONE
            }
            if (item.ads?.isNotEmpty() == true) {
                advertisement?.let {
                    it.loadAdView(
                        itemView.context.applicationContext, it.customParam as HashMap<String, Any>?
                    )
                }
                val adView = advertisement?.adView
                // The listeners below capture this flag and read it when the load callbacks fire.
                var collapseAd = false
                // The creative can ask through an app event to be collapsed
                adView?.setAppEventListener { name, info ->
                    if (name.equals("collapse_creative", ignoreCase = true)) {
                        // Any info other than "true" clears the flag, but the row is hidden either
                        // way.
                        collapseAd = info.equals("true", ignoreCase = true)
                        hideAdsUi()
                        advertisement?.isLoaded = false
                    }
                }
                adView?.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        // A failed load always hides the container; with the collapse flag set, it
                        // also hides the message and clears the loaded state.
                        itemAdContainer.visibility = View.GONE
                        if (collapseAd) {
                            hideAdsUi()
                            advertisement?.isLoaded = false
                        }
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // Asks Prebid for the creative's real size and, on success, resizes the ad
                        // view to match.
                        AdViewUtils.findPrebidCreativeSize(
                            adView,
                            object : AdViewUtils.PbFindSizeListener {
                                override fun success(width: Int, height: Int) {
                                    adView?.setAdSizes(AdSize(width, height))
                                    if (collapseAd) {
                                        hideAdsUi()
                                        advertisement?.isLoaded = false
                                    }
                                }

                                override fun failure(error: PbFindSizeError) {
                                    if (collapseAd) {
                                        hideAdsUi()
                                        advertisement?.isLoaded = false
                                    }
                                }
                            }
                        )
                        // Unless the ad is collapsed, a successful load hides the message and
                        // shows the container.
                        if (collapseAd) {
                            hideAdsUi()
                        } else {
                            adsMessage.visibility = View.GONE
                            itemAdContainer.visibility = View.VISIBLE
                        }
                    }
                }
                // Night mode hides both dividers whatever the flags say; INVISIBLE keeps their
                // space.
                if (itemView.context.isNightMode()) {
                    topDivider.visibility = View.INVISIBLE
                    bottomDivider.visibility = View.INVISIBLE
                } else {
                    if (showTopDivider) {
                        topDivider.visibility = View.VISIBLE
                    } else {
                        topDivider.visibility = View.INVISIBLE
                    }
                    if (showBottomDivider) {
                        bottomDivider.visibility = View.VISIBLE
                    } else {
                        bottomDivider.visibility = View.INVISIBLE
                    }
                }
                // The view is attached only when it has a size, a non-empty ad unit id and no
                // collapse; otherwise the ad is marked not loaded.
                if (adView?.adSize != null &&
                    !adView.adUnitId.isNullOrEmpty() &&
                    !collapseAd
                ) {
                    adContainer.removeAllViews()
                    // A view can have only one parent, so it is detached from any earlier
                    // container before being added here.
                    if (adView.parent != null) {
                        (adView.parent as ViewGroup).removeView(adView)
                    }
                    adContainer.addView(adView)
                } else advertisement?.isLoaded = false
            }
        }
    }

    /**
     * The collapse paths of the ad listeners call this.
     */
    fun hideAdsUi() {
        binding.adsMessage.visibility = View.GONE
        binding.itemAdContainer.visibility = View.GONE
    }

    companion object {
        @JvmField
        val LAYOUT_ID = R.layout.item_leader_ad
        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH = LandingAdsVH(parent.inflateView(R.layout.item_leader_ad))
    }
}
