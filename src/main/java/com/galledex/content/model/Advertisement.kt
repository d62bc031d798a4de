/*
 * Holds one ad placement: its Ad Manager view, ad unit names, device, network code, sizes and
 * custom parameters, plus flags tracking load state.
 */
package com.galledex.content.model

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.galledex.ui.custom_view.TodayAdsView
import java.util.HashMap

/**
 * The var fields can change after creation, and as a data class their current values feed equals
 * and hashCode; isLoaded starts true and isFailedToLoad false.
 */
data class Advertisement(
    var adView: AdManagerAdView?,
    val id: String?,
    val adUnit1: String?,
    val adUnit2: String?,
    var adUnit3: String?,
    var adUnit4: String?,
    var adUnit5: String?,
    val device: String?,
    val networkCode: String?,
    val sizes: List<List<Any?>>?,
    val customParam: HashMap<String, Any?>? = null,
    var isRefreshed: Boolean = false,
    var isLoaded: Boolean = true,
    var collapseAd: Boolean = false,
    var isFluid: Boolean = false,
    var isFailedToLoad: Boolean = false,
    var adLoadListener: TodayAdsView.AdLoadListener? = null
)
