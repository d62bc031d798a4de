/*
 * Builds Advertisement descriptions for the app's ad slots and loads them into Google Ad Manager
 * banner views, optionally running a Prebid demand fetch first. Factory functions fill in the ad
 * unit path parts, the size list and the custom targeting map. loadAdView turns these into an ad
 * unit path, view sizes and a request whose extras come from buildExtrasBundle, which reads stored
 * targeting from shared preferences. The view is stored on the Advertisement itself. destroyAdView
 * clears it, so the next loadAdView builds a new one, and copyAdViewState and copyAdViewsFromList
 * hand an existing view to a matching ad found by isSameAd.
 */
package app.util4

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.galledex.content.model.Advertisement
import com.galledex.content.model.TodayAds
import app.di.CountdownTickConfig
import java.net.URI
import java.net.URLEncoder
import org.prebid.mobile.BannerAdUnit
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime

@SuppressLint("VisibleForTests")
fun Advertisement.loadAdView(context: Context, custParams: HashMap<String, Any>?) {
    // The path has six parts. For example, networkCode N with units a, b, c, d, e gives
    // "/N/a/b/c/d/e", and that same string is the key for the Prebid config lookup.
    var adUnitId = "/$networkCode/$adUnit1/$adUnit2/$adUnit3/$adUnit4/$adUnit5"
    // Elvis binds tighter than ==, so this reads (height ?: 0) == 0. A new view is built when
    // there is none or the current one has zero height. Otherwise the existing view is kept and
    // only isRefreshed is cleared.
    if (adView?.height ?: 0 == 0) {
        val view = AdManagerAdView(context)
        adView = view
        view.apply {
            setAdUnitId(adUnitId)
            // The extras travel under AdMobAdapter, so every key placed in the bundle reaches the
            // ad server as custom targeting for this request.
            var adRequest = AdManagerAdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, buildExtrasBundle(context, custParams))
                .build()
            val adSizes: MutableList<AdSize> = mutableListOf()
            val prebidAdUnit =
                PrebidConfigReader.getConfigForAdUnit(adUnitId, context)
            // The sized path needs the device "mobile_android" and a first size entry with at
            // least two numbers. Sizes are stored as Double pairs: [320.0, 100.0] becomes
            // AdSize(320, 100). Entries whose first element is a String are skipped.
            if (sizes?.isNotEmpty() ?: false && sizes!![0].size > 1 && device == "mobile_android") {
                sizes.forEach {
                    if (it[0] !is String) {
                        adSizes.add(AdSize((it[0] as Double).toInt(), (it[1] as Double).toInt()))
                    }
                }
                // Prebid is given only the first size, for example 320x100 for the lb1 banners.
                // loadAd runs inside the fetchDemand callback, after the demand step has had the
                // request.
                val adUnit = BannerAdUnit(prebidAdUnit, adSizes[0].width, adSizes[0].height)
                setAdSizes(*adSizes.toTypedArray())
                adUnit.fetchDemand(adRequest) {
                    loadAd(adRequest)
                }
            } else if (isFluid) {
                setAdSizes(AdSize.FLUID)
                loadAd(adRequest)
            }
            isRefreshed = false
        }
    } else adView?.let { adView ->
        isRefreshed = false
    }
}

/**
 * Replaces any character outside letters, digits and space with "_", turns spaces into "_" and
 * lowercases the result. "Top News!" becomes "top_news_". A null or blank name becomes "na".
 */
fun sanitizeName(
    name: String?
): String {
    val regex = Regex("[^A-Za-z0-9 ]")
    name?.let {
        if (!it.isBlank()) {
            return it.replace(regex, "_").replace(" ", "_")
                .lowercase()
        }
    }
    return "na"
}

/**
 * Keys are written in order: five stored targeting values with their defaults first, then the
 * caller's Boolean and String entries. A caller entry with the same key overwrites a stored one.
 * Values of any other type, null included, are dropped.
 */
fun buildExtrasBundle(context: Context, custParams: HashMap<String, Any>?): Bundle {
    var extras = Bundle()
    val sharedPref = context.getSharedPreferences("app-pref", Context.MODE_PRIVATE) // the file AppModule provides
    try {
        extras.apply {
            putString("lotameid", sharedPref.getString("LOTAME_ABBR", "all"))
            putString("UID", sharedPref.getString("LOTAME_ID", ""))
            putString("meid", sharedPref.getString("me-id", ""))
            putString("meid_seg", sharedPref.getString("MEID_SEG", ""))
            putString("gs_cat", sharedPref.getString("grapshot_data", "RETRY"))
        }
        custParams?.let {
            // The stored keywords are used only when the caller supplied none. When custParams is
            // null, no cmskeywords key is added at all.
            if (!it.containsKey("cmskeywords")) {
                extras.putString("cmskeywords", sharedPref.getString("cms_keywords", "NA"))
            }
            it.entries.forEach { value ->
                if (value.value is Boolean) {
                    extras.putBoolean(value.key, value.value as Boolean)
                } else if (value.value is String) {
                    extras.putString(value.key, value.value as String)
                }
            }
        }
    } catch (exception: Exception) {
        logException(exception)
    }
    return extras
}

/**
 * The leading "/" makes element 0 empty, so "/news/world" splits to ["", "news", "world"] and
 * "news" is returned. An empty path gives a single element and therefore "na". A malformed URL
 * throws URISyntaxException.
 */
fun getFirstPathSegment(url: String): String {
    val uriPaths = URI(url).path.split("/")
    return if (uriPaths.size > 1) uriPaths[1]
    else "na"
}

/**
 * Mutates and returns the same ad. "/news/world/story" (four elements) gives adUnit3 "news",
 * adUnit4 "world" and adUnit5 "content". "/news/story" (three elements) gives "news", "content"
 * and "na".
 */
fun setAdUnitsFromUrl(ads: Advertisement, url: String?): Advertisement {
    val uriPaths = URI(url).path.split("/")
    if (uriPaths.size > 1) ads.adUnit3 = uriPaths[1]
    else ads.adUnit3 = "na"
    if (uriPaths.size > 3) {
        ads.adUnit4 = uriPaths[2]
        ads.adUnit5 = "content"
    } else {
        ads.adUnit4 = "content"
        ads.adUnit5 = "na"
    }
    return ads
}

/**
 * The fourth to seventh arguments are the adUnit2 to adUnit5 path parts, matching the order
 * createAd passes them. Here the URL's first segment fills adUnit3 of an lb1 banner.
 */
fun createAdFromUrl(url: String): Advertisement {
    return Advertisement(
        null,
        "0",
        "today_android",
        "lb1",
        getFirstPathSegment(url),
        "landingpage",
        "na",
        "mobile_android",
        "4654",
        listOf(listOf(320.0, 100.0), listOf(320.0, 50.0))
    )
}

/** A cust_params value with its '&' and '=' escaped, so it stays one value once cust_params is decoded. */
fun custParamValue(value: Any?): String =
    value.toString().replace("&", "%26").replace("=", "%3D")

/**
 * Only the page URL is URL-encoded. The correlator is appended exactly as given, so it must
 * already be URL-safe.
 */
fun buildYoutubeVastUrl(url:String, correlator:String):String {
    return "https://pubads.g.doubleclick.net/gampad/ads?iu=/4654/passback/youtube_pfp&description_url="+URLEncoder.encode(url, "UTF-8")+"&tfcd=0&npa=0&sz=1024x768&cust_params=ytplayer%3DYTPFP&min_ad_duration=0&max_ad_duration=60000&gdfp_req=1&unviewed_position_start=1&output=vast&env=vp&impl=s&correlator="+correlator
}

/** The schedule is "start - end" as epoch values; without a valid schedule, [inSchedule] decides. */
fun isOutOfSchedule(schedule: String?, inSchedule: Boolean?): Boolean {
    // Both bounds are exclusive. With "100 - 200", a current time of 150 makes canShowAd true and
    // the result false, while exactly 100 or 200 gives true. Any other shape of string falls back
    // to inSchedule, and null counts as false, so the result is true. A non-numeric part makes
    // toLong throw NumberFormatException.
    var canShowAd = false
    val dates: List<String>? = schedule?.split(" - ")
    if (dates.isNullOrEmpty() || dates.size != 2)
        canShowAd = inSchedule ?: canShowAd
    else {
        val startDate = LocalDateTime.ofInstant(
            Instant.ofEpochSecond(dates[0].toLong()), CountdownTickConfig.zoneId()
        )
        val endDate = LocalDateTime.ofInstant(
            Instant.ofEpochSecond(dates[1].toLong()), CountdownTickConfig.zoneId()
        )
        val currentDate = LocalDateTime.now(CountdownTickConfig.zoneId())
        canShowAd = (currentDate.isBefore(endDate) && currentDate.isAfter(startDate))
    }
    return !canShowAd
}

/**
 * The identity covers only id, the five unit parts and networkCode. Sizes, device and custom
 * parameters can differ between two ads that still count as the same.
 */
fun isSameAd(first: Advertisement, second: Advertisement): Boolean {
    return (second.id == first.id && second.adUnit1 == first.adUnit1 && second.adUnit2 == first.adUnit2 && second.adUnit3 == first.adUnit3 && second.adUnit4 == first.adUnit4 && second.adUnit5 == first.adUnit5 && second.networkCode == first.networkCode)
}

fun destroyAdView(ads: Advertisement) {
    // The view is paused, removed from its parent, destroyed and then dropped. Setting isRefreshed
    // and nulling adView lets the next loadAdView build a fresh view.
    ads.adView?.pause()
    ads.adView?.parent?.let { (ads.adView!!.parent as ViewGroup).removeView(ads.adView) }
    ads.adView?.destroy()
    ads.adView = null
    ads.isRefreshed = true
}

/**
 * The transfer runs from new into old: old receives new's adView and collapseAd. Nothing happens
 * when either ad is null or the two are not isSameAd.
 */
fun copyAdViewState(new: Advertisement?, old: Advertisement?) {
    new?.apply {
        old?.let {
            if (isSameAd(this@apply, it)) {
                it.adView = adView
                it.collapseAd = collapseAd
            }
        }
    }
}


/**
 * Every pair is compared, so the cost is the product of the two list sizes. If several new items
 * match one old item, the last match in newList wins.
 */
fun copyAdViewsFromList(newList: List<Advertisement>?, oldList: List<Advertisement>?) {
    if (newList != null && oldList != null) {
        for (newItem in newList) {
            for (oldItem in oldList) {
                if (isSameAd(newItem, oldItem)) {
                    oldItem.adView = newItem.adView
                    oldItem.collapseAd = newItem.collapseAd
                }
            }
        }
    }
}

/** Replaces every non-alphanumeric character and every space with an underscore. */
fun String.normalizeName(): String {
    // Unlike sanitizeName, this keeps the original case, and a blank string is returned as
    // underscores or empty rather than "na".
    val regex = Regex("[^A-Za-z0-9 ]")
    return this.replace(regex, "_")
        .replace(
            " ",
            "_"
        )
}

/** Builds the home page ad holder; [isAdUnit2] selects the 728x90 size. */
internal fun createTodayAds(isAdUnit2: Boolean): TodayAds {
    val mobileSizes = listOf(listOf(320.0, 50.0), listOf(320.0, 100.0))
    val dfpSizes = listOf(listOf(728.0, 90.0))
    return TodayAds(
        Advertisement(
            null,
            "0",
            "today_android",
            "lb1",
            "homepage",
            "landingpage",
            "na",
            "mobile_android",
            "4654",
            if (isAdUnit2) dfpSizes else mobileSizes
        ),
        "Advertisement",
        true,
        false,
        false,
        false,
        false
    )
}

/** Creates an ad for the given units; [isResponsive] adds the 320 wide sizes. */
fun createAd(
    adUnit2: String,
    adUnit3: String,
    adUnit4: String,
    adUnit5: String,
    custParam: HashMap<String, Any?> = HashMap(),
    isResponsive: Boolean = false
): Advertisement {
    // Without isResponsive, Prebid is sent 300x250. With it, the first size is 320x50.
    val robapadSizes = listOf(listOf(300.0, 250.0), listOf(300.0, 600.0))
    val dfpSizes = listOf(
        listOf(320.0, 50.0),
        listOf(320.0, 100.0),
        listOf(300.0, 250.0),
        listOf(300.0, 600.0)
    )
    return Advertisement(
        null,
        "1",
        "today_android",
        adUnit2,
        adUnit3,
        adUnit4,
        adUnit5,
        "mobile_android",
        "4654",
        if (isResponsive) dfpSizes else robapadSizes,
        custParam
    )
}

/**
 * Fills the lb1 slot with 320x100 listed first, so that is the size Prebid is sent.
 */
internal fun createLb1Ad(
    adUnit3: String,
    adUnit4: String,
    adUnit5: String,
    custParam: HashMap<String, Any?> = HashMap()
): Advertisement {
    val dfpSizes = listOf(listOf(320.0, 100.0), listOf(320.0, 50.0))
    return Advertisement(
        null,
        "0",
        "today_android",
        "lb1",
        adUnit3,
        adUnit4,
        adUnit5,
        "mobile_android",
        "4654",
        dfpSizes, custParam
    )
}

/** Creates an ad without sizes, flagged as empty. */
internal fun createEmptySizeAd(
    adUnit2: String,
    adUnit3: String,
    adUnit4: String,
    adUnit5: String,
    custParam: HashMap<String, Any?> = HashMap()
): Advertisement {
    // The empty size list fails the sized check in loadAdView, and isFluid sends the ad down the
    // FLUID path instead.
    return Advertisement(
        null,
        "0",
        "today_android",
        adUnit2,
        adUnit3,
        adUnit4,
        adUnit5,
        "mobile_android",
        "4654",
        emptyList(), custParam, isFluid = true
    )
}

/**
 * The same home page lb1 banner as createTodayAds produces for phones, with 320x100 first instead
 * of 320x50.
 */
internal fun createDefaultAd(): Advertisement? {
    val dfpSizes = listOf(listOf(320.0, 100.0), listOf(320.0, 50.0))
    return Advertisement(
        null,
        "0",
        "today_android",
        "lb1",
        "homepage",
        "landingpage",
        "na",
        "mobile_android",
        "4654",
        dfpSizes
    )
}

/**
 * The sanitized name becomes adUnit3. cmskeywords is always present here, so buildExtrasBundle
 * never adds the stored keywords when given this map. A null cTitle is not a String and is dropped
 * there.
 */
internal fun createArticleBannerAd(name: String?, c_id: String, cTitle: String?, cmsKeywords: String?):Advertisement {
    val header = sanitizeName(name)
    val custParam = HashMap<String, Any?>().apply {
        put("c_id", c_id)
        put("c_title", cTitle)
        put("cmskeywords", cmsKeywords ?: "NA")
    }
    return Advertisement(
        null,
        "0",
        "today_android",
        "lb1",
        header,
        "articlepage",
        "na",
        "mobile_android",
        "4654",
        listOf(listOf(320.0, 100.0), listOf(320.0, 50.0)),
        custParam
    )
}

/**
 * The first size, 300x169, is the one Prebid is sent, and the 1x1 entry is added as a view size as
 * well.
 */
fun createVideoAd(
    adUnit1: String, adUnit2: String,
    name: String?, type: Int, c_id: String?, cTitle: String?
): Advertisement {
    val header = sanitizeName(name)
    val custParam = HashMap<String, Any?>().apply {
        put("c_id", c_id)
        put("c_title", cTitle)
    }
    val dfpSize = listOf(
        listOf(300.0, 169.0), listOf(300.0, 250.0),
        listOf(1.0, 1.0)
    )
    return Advertisement(
        null,
        "0",
        adUnit1,
        adUnit2,
        header,
        "articlepage",
        "na",
        "mobile_android",
        "4654",
        dfpSize, custParam
    )
}

internal fun createImuAd(
    adUnit1:String,
    adUnit2:String,
    name: String?,
    c_id: String,
    cTitle: String?
):Advertisement {
    val header = sanitizeName(name)
    val custParam = HashMap<String, Any?>().apply {
        put("c_id", c_id)
        put("c_title", cTitle)
    }
    // Only the slots "imu1" and "imu2" get the 300 wide sizes plus 1x1. Every other slot name gets
    // the four responsive sizes.
    return if (adUnit2 == "imu1" || adUnit2 == "imu2") {
        Advertisement(
            null,
            "1",
            adUnit1,
            adUnit2,
            header,
            "articlepage",
            "na",
            "mobile_android",
            "4654",
            listOf(
                listOf(300.0, 250.0),
                listOf(300.0, 600.0),
                listOf(1.0, 1.0)
            ),
            custParam
        )
    } else {
        Advertisement(
            null,
            "1",
            adUnit1,
            adUnit2,
            header,
            "articlepage",
            "na",
            "mobile_android",
            "4654",
            listOf(
                listOf(320.0, 50.0),
                listOf(320.0, 100.0),
                listOf(300.0, 250.0),
                listOf(300.0, 600.0)
            ),
            custParam
        )
    }
}

@JvmName("sanitizeNameOf") fun String?.sanitizeName() = sanitizeName(this)
@JvmName("getFirstPathSegmentOf") fun String.getFirstPathSegment() = getFirstPathSegment(this)
@JvmName("isOutOfScheduleOf") fun String?.isOutOfSchedule(inSchedule: Boolean?) = isOutOfSchedule(this, inSchedule)
@JvmName("destroyAdViewOf") fun Advertisement.destroyAdView() = destroyAdView(this)
@JvmName("copyAdViewStateOf") fun Advertisement?.copyAdViewState(old: Advertisement?) = copyAdViewState(this, old)
@JvmName("copyAdViewsFromListOf") fun List<Advertisement>?.copyAdViewsFromList(oldList: List<Advertisement>?) = copyAdViewsFromList(this, oldList)

/** Listing-page ad (search, my feed, watch listings); [nextImu] asks for the responsive sizes. */
fun createDetailAd(adUnit2: String, adUnit3: String, adUnit4: String, adUnit5: String, nextImu: Boolean = false) =
    createAd(adUnit2, adUnit3, adUnit4, adUnit5, isResponsive = nextImu)

/** The games pages use the home page banner: 728x90 on tablets, the 320 wide sizes on phones. */
fun createGameAds(isTablet: Boolean) = createTodayAds(isTablet)

/** Native ads have no fixed size. */
fun createNativeAd(adUnit2: String, adUnit3: String, adUnit4: String, adUnit5: String) =
    createEmptySizeAd(adUnit2, adUnit3, adUnit4, adUnit5)

fun lb1Advertisement(name: String?, cId: String, cTitle: String?, cmsKeywords: String?) =
    createArticleBannerAd(name, cId, cTitle, cmsKeywords)

/**
 * Passes straight through to createImuAd, so adUnit2 chooses the size set the same way.
 */
fun displayAdvertisement(adUnit1: String, adUnit2: String, name: String?, cId: String, cTitle: String?) =
    createImuAd(adUnit1, adUnit2, name, cId, cTitle)

fun outstreamAdvertisement(adUnit1: String, adUnit2: String, name: String?, type: Int, cId: String?, cTitle: String?) =
    createVideoAd(adUnit1, adUnit2, name, type, cId, cTitle)

/**
 * releaseAdvertisement and terminateAd both run the same teardown as destroyAdView.
 */
fun releaseAdvertisement(ads: Advertisement) = destroyAdView(ads)

fun terminateAd(ads: Advertisement) = destroyAdView(ads)

/** [target] takes over the view and collapse state of [source] when both are the same ad. */
fun updateBaseAd(source: Advertisement?, target: Advertisement?) = copyAdViewState(source, target)

/** [target] takes over this ad's view and collapse state when both are the same ad. */
fun Advertisement?.transferTo(target: Advertisement?) = copyAdViewState(this, target)

/** Ads show unless the article is flagged [noad] or the no-ad [schedule] ("start - end", epoch seconds) covers now. */
fun isAdEnabled(schedule: String?, noad: Boolean?) = isOutOfSchedule(schedule, noad)

/**
 * Groups wrappers around the top-level factories in one object. Because copy is shallow, the
 * copied ad shares its custParam map with the original.
 */
object AdUtils {
    fun isAdEnabled(schedule: String?, noad: Boolean?) = isOutOfSchedule(schedule, noad)

    fun createAdvertisement(name: String?, cId: String, cTitle: String?, cmsKeywords: String?) =
        createArticleBannerAd(name, cId, cTitle, cmsKeywords)

    /** The article banner in the slot [adUnit2] ("lb1", "lb2", ...). */
    fun createAdvertisement(adUnit2: String, name: String?, cId: String, cTitle: String?, cmsKeywords: String?) =
        createArticleBannerAd(name, cId, cTitle, cmsKeywords).copy(adUnit2 = adUnit2)
}

@JvmName("loadAdViewFor")
fun loadAdView(advertisement: Advertisement, context: Context, customParam: HashMap<String, Any>?) =
    advertisement.loadAdView(context, customParam)
