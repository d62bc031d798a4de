/*
 * Shows one Google Ad Manager banner inside an inflated layout, with an optional title, top and
 * bottom dividers and a progress bar. Every displayAds overload ends in the eight-parameter
 * version. That version checks the SDK switch, stores the request in todayAds, calls loadAdView,
 * attaches app-event and ad listeners to the Advertisement's adView, and then moves that view into
 * adContainer. Load state is kept on the Advertisement (isLoaded, isFailedToLoad, collapseAd), so
 * a later call sees the outcome of an earlier load. Set customParam before displayAds, because
 * both loadAdView and the LB1 check read it.
 */
package com.galledex.ui.custom_view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement
import com.galledex.content.model.SDKConfigType
import com.galledex.content.model.TodayAds
import app.ui.binding.TodayAdsBinding
import app.util4.AndroidUtils
import app.util4.SdkConfigHelper
import app.util4.loadAdView
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError
import java.util.HashMap

class TodayAdsView : LinearLayout {
    /**
     * The last request recorded by the full displayAds. The no-argument and backgroundColor
     * overloads replay it with initAdVisible forced to true.
     */
    var todayAds: TodayAds? = null
    private var adLoadListener: AdLoadListener? = null
    /**
     * Passed to loadAdView. Its "cmskeywords" entry must be non-null before an LB1 ad goes past
     * the progress state.
     */
    private var customParam: HashMap<String, Any>? = null
    /**
     * Inflated with this view as parent, so the layout's children become children of this
     * LinearLayout.
     */
    internal val binding = TodayAdsBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Width and height are measured as exact sizes. Any exception is printed and swallowed,
     * so a failing level does not stop updateLayout from handling the next one.
     */
    private fun measureAndLayout(view: View, width: Int, height: Int) {
        try {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, width, height)
            view.requestLayout()
            view.invalidate()
            view.forceLayout()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Gives the ad view its parent's current width and height, or 0 when it has no parent. It then
     * applies the same exact size to up to four nested first children, stopping at the first level
     * with no child.
     */
    internal fun updateLayout(view: AdManagerAdView) {
        val wrap = view.parent as View?

        val width = wrap?.width ?: 0
        val height = wrap?.height ?: 0

        measureAndLayout(view, width, height)

        val view2 = view.getChildAt(0) as ViewGroup?
        if (view2 != null) {
            measureAndLayout(view2, width, height)
        }

        val view3 = view2?.getChildAt(0) as ViewGroup?
        if (view3 != null) {
            measureAndLayout(view3, width, height)
        }

        val view4 = view3?.getChildAt(0) as ViewGroup?
        if (view4 != null) {
            measureAndLayout(view4, width, height)
        }

        val view5 = view4?.getChildAt(0) as ViewGroup?
        if (view5 != null) {
            measureAndLayout(view5, width, height)
        }
        // Here todayAds names the stored Advertisement, not the TodayAds request.
        val todayAds = todayAds?.advertisement
        // If the ad view still has no height after a delay, report it as needing a fluid height
        if (todayAds?.adView?.height == 0) {
            // The Handler is bound to the calling thread's looper. After 4000 ms the height is
            // read again, and fluidHeight=true is reported only if it is still 0.
            Handler().postDelayed({
                todayAds.let { ads ->
                    if (ads.adView?.height == 0) {
                        ads.adLoadListener?.onAddLoaded(
                            fluidHeight = true,
                            isAdvertisement = false
                        )
                    }
                }
            }, 4000L)
        }
    }

    /**
     * Replays the stored request. It does nothing when todayAds is null and throws when its
     * advertisement is null.
     */
    fun displayAds() {
        todayAds?.also { ad ->
            displayAds(
                ad = ad.advertisement!!,
                label = ad.label,
                labelDisplay = ad.labelDisplay,
                showTopBorder = ad.showTopBorder,
                showBottomBorder = ad.showBottomBorder,
                isLb1Ad = ad.isLb1Ad,
                initAdVisible = true,
                showProgressBar = ad.showProgressBar
            )
        }
    }

    /**
     * Hides the message, spinner and whole container. Called on a collapse event and on a load
     * failure.
     */
    fun hideAdsUi() {
        binding.adsMessage.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.itemAdContainer.visibility = View.GONE
    }

    fun setAdLoadListener(listener: AdLoadListener) {
        this.adLoadListener = listener
    }

    fun setCustomParam(customParam: HashMap<String, Any>?) {
        this.customParam = customParam
    }

    /**
     * The colour is applied only when non-null. The remaining flags take the full version's
     * defaults: isLb1Ad false, initAdVisible true, showProgressBar true.
     */
    fun displayAds(
        ad: Advertisement,
        label: String,
        labelDisplay: Boolean,
        backgroundColor: Int?,
        showTopBorder: Boolean = false,
        showBottomBorder: Boolean = false
    ) {
        if (backgroundColor != null) {
            binding.itemAdContainer.setBackgroundColor(backgroundColor)
        }
        displayAds(
            ad = ad,
            label = label,
            labelDisplay = labelDisplay,
            showTopBorder = showTopBorder,
            showBottomBorder = showBottomBorder
        )
    }

    /**
     * Applies the colour even when todayAds is null, in which case nothing else happens.
     */
    fun displayAds(backgroundColor: Int?) {
        backgroundColor?.let { binding.itemAdContainer.setBackgroundColor(it) }
        todayAds?.also { ad ->
            displayAds(
                ad = ad.advertisement!!,
                label = ad.label,
                labelDisplay = ad.labelDisplay,
                showTopBorder = ad.showTopBorder,
                showBottomBorder = ad.showBottomBorder,
                isLb1Ad = ad.isLb1Ad,
                initAdVisible = true,
                showProgressBar = ad.showProgressBar
            )
        }
    }

    fun displayAds(
        ad: Advertisement,
        label: String,
        labelDisplay: Boolean,
        showTopBorder: Boolean = true,
        showBottomBorder: Boolean = true,
        isLb1Ad: Boolean = false,
        initAdVisible: Boolean = true,
        showProgressBar: Boolean = true
    ) {
        // With the Google Ads SDK disabled, the container is hidden and todayAds keeps its
        // previous value.
        if (!SdkConfigHelper.isSdkEnabled(context, SDKConfigType.GOOGLE_ADS)) {
            binding.itemAdContainer.visibility = View.GONE
            return
        }
        // Stored before the initAdVisible check, so a hidden request can be shown later by
        // displayAds().
        todayAds =
            TodayAds(ad, label, labelDisplay, showTopBorder, showBottomBorder, isLb1Ad)
        if (!initAdVisible) {
            return
        }
        binding.adTitle.text = resources.getString(R.string.msg_advertisement)
        binding.progressBar.visibility = if (showProgressBar) View.VISIBLE else View.GONE
        // INVISIBLE keeps the container's space while the spinner shows.
        binding.adContainer.visibility = View.INVISIBLE
        // The LB1 ad is only shown once the CMS keywords are available
        if (isLb1Ad && customParam?.get("cmskeywords") == null) {
            return
        }

        // A blank label hides the title even when labelDisplay is true. INVISIBLE keeps its space.
        if (labelDisplay && !label.isBlank()) {
            binding.adTitle.visibility = View.VISIBLE
        } else {
            binding.adTitle.visibility = View.INVISIBLE
        }

        // An ad loaded by an earlier call is shown at once. A fluid ad that already failed reports
        // fluidHeight=true again so the host can resize.
        if (ad.isLoaded) {
            binding.adsMessage.visibility = View.GONE
            binding.itemAdContainer.visibility = View.VISIBLE
            ad.isFailedToLoad = false
        } else {
            binding.itemAdContainer.visibility = View.GONE
            if (ad.isFailedToLoad && ad.isFluid) {
                ad.adLoadListener?.onAddLoaded(fluidHeight = true, isAdvertisement = isLb1Ad)
            }
        }
        val frameLayout: ViewGroup = binding.adContainer

        // An existing adView means content is ready to show, so the spinner is dropped.
        if (ad.adView != null) {
            binding.progressBar.visibility = View.GONE
            binding.adContainer.visibility = View.VISIBLE
        }
        val appContext = context.applicationContext
        // ad.adView is read only after this call returns.
        loadAdView(
            advertisement = ad,
            context = appContext,
            customParam = customParam
        )
        val adView = ad.adView
        // A "collapse_creative" event with data "true" (both compared case-insensitively) hides
        // the UI and marks the ad unloaded. Any other data clears collapseAd.
        adView?.also { view ->
            view.setAppEventListener { name, data ->
                if (name.equals("collapse_creative", true)) {
                    ad.collapseAd = data.equals("true", true)
                    if (ad.collapseAd) {
                        hideAdsUi()
                        ad.isLoaded = false
                    }
                }
            }
        }

        // Replaced on every call, so only the latest request's isLb1Ad is reported.
        adView?.adListener = object : AdListener() {

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                ad.isLoaded = false
                ad.isFailedToLoad = true
                hideAdsUi()
                if (ad.isFluid) {
                    ad.adLoadListener?.onAddLoaded(fluidHeight = true, isAdvertisement = isLb1Ad)
                }
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                ad.isLoaded = true
                ad.isFailedToLoad = false
                ad.adLoadListener?.onAddLoaded(fluidHeight = false, isAdvertisement = isLb1Ad)

                // Prebid looks up the creative's size. On success the adView is resized to it and
                // fluidHeight=false is reported a second time. On failure fluidHeight=true is
                // reported. Both paths hide the spinner and show adContainer.
                AdViewUtils.findPrebidCreativeSize(
                    adView, object : AdViewUtils.PbFindSizeListener {
                        override fun success(width: Int, height: Int) {
                            ad.adLoadListener?.onAddLoaded(
                                fluidHeight = false,
                                isAdvertisement = isLb1Ad
                            )
                            adView?.setAdSizes(AdSize(width, height))
                            binding.progressBar.visibility = View.GONE
                            binding.adContainer.visibility = View.VISIBLE
                        }

                        override fun failure(error: PbFindSizeError) {
                            ad.adLoadListener?.onAddLoaded(fluidHeight = true, isAdvertisement = isLb1Ad)
                            binding.progressBar.visibility = View.GONE
                            binding.adContainer.visibility = View.VISIBLE
                        }

                    }
                )

                if (ad.isFluid) {
                    ad.adView?.also { adManagerAdView ->
                        updateLayout(adManagerAdView)
                    }
                }
                // Catches a collapse event that arrived before the load finished.
                if (ad.collapseAd) {
                    hideAdsUi()
                    ad.isLoaded = false
                }
            }
        }

        // In night mode both dividers stay invisible whatever the border flags say.
        if (AndroidUtils.isNightMode(context)) {
            binding.topDivider.visibility = View.INVISIBLE
            binding.bottomDivider.visibility = View.INVISIBLE
        } else {
            binding.topDivider.visibility = if (showTopBorder) View.VISIBLE else View.INVISIBLE
            binding.bottomDivider.visibility =
                if (showBottomBorder) View.VISIBLE else View.INVISIBLE
        }
        // Without an adView, an ad size, or a non-empty unit id, nothing is attached and the ad is
        // marked not loaded. Listeners already set on an existing adView stay in place.
        if (adView == null || adView.adSize == null || adView.adUnitId == null || adView.adUnitId.isEmpty()) {
            ad.isLoaded = false
            return
        }
        // A View can have only one parent, so the adView must leave any previous container before
        // addView. Otherwise addView throws IllegalStateException.
        frameLayout.removeAllViews()
        if (adView.parent != null) {
            val wrap = adView.parent as ViewGroup
            wrap.removeView(adView)
        }
        if (ad.isFluid) {
            ad.adView?.also { adManagerAdView ->
                updateLayout(adManagerAdView)
            }
        }
        frameLayout.addView(adView)
    }

    /**
     * Parameter names are passed by name at every call above, so the argument order does not
     * matter.
     */
    interface AdLoadListener {
        fun onAddLoaded(isAdvertisement: Boolean, fluidHeight: Boolean)
    }
}
