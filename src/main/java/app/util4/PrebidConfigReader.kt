package app.util4

import android.content.Context

/**
 * The Prebid stored-request (config) id for an ad unit. The app keeps no separate table: an ad
 * unit's config id is its Ad Manager path ("/4654/today_android/lb1/...").
 */
object PrebidConfigReader {
    @Suppress("UNUSED_PARAMETER")
    fun getConfigForAdUnit(adUnitId: String, context: Context): String = adUnitId
}
