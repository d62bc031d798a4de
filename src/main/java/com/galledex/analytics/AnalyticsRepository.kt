/*
 * Builds the identifiers sent to the 360 UID service, keeps the returned me-id and its segment
 * list in shared preferences, and fetches article, live-stream and page analytics from
 * AnalyticsService. get360Uid runs on an IO coroutine and reads the advertising ID and the App Set
 * ID. It then fills the shared mParams map under that map's lock through initialise and sends a
 * copy of it. On a successful, non-blank answer it saves the ID to the companion uid and to
 * preferences, then requests segments. getMeIdAwait returns the stored ID when there is one and
 * otherwise sends a locked copy of the same map.
 */
package com.galledex.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import app.util4.AndroidUtils
import app.util4.hasNonBlankText
import app.util4.logException
import app.util4.logMessage
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonObject
import com.galledex.analytics.api360.Api360UidService
import com.galledex.content.model.analytics.ArticleAnalyticsResponse
import com.galledex.content.model.analytics.PageAnalyticsResponse
import com.galledex.content.network.AnalyticsService
import com.galledex.di.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.UnknownHostException
import app.logging.AppLogger

class AnalyticsRepository(
        private val context: Context,
        private val analyticsService: AnalyticsService,
        private val api360UidService: Api360UidService,
        @App private val sharedPreferences: SharedPreferences
) {
    /**
     * Query parameters for the UID request; get360Uid runs initialise and getMeIdAwait takes its
     * copy while holding this map's monitor, so each request is sent with a snapshot rather than
     * the live map.
     */
    private val mParams = HashMap<String, String>()

    init {
        // The value is discarded; the read matters only because a successful lookup stores the ID
        // in preferences when none is stored yet, and the getter catches its own exceptions.
        advertisingId
    }

    private fun fetchAdvertisementId(adInfo: AdvertisingIdClient.Info): String {
        // Reuse the first advertising ID stored in preferences
        var adId = sharedPreferences.getString(URL_DEVICE_ID_KEY, "")
        // A missing or empty stored value counts as absent, so adInfo's ID is written only then,
        // and later calls keep returning the stored one even if adInfo now reports a different ID.
        if (adId.isNullOrEmpty()) {
            adId = adInfo.id
            sharedPreferences.edit().putString(URL_DEVICE_ID_KEY, adId).apply()
        }
        return adId
    }

    /**
     * Tasks.await blocks, so this must not run on the main thread. On success the fresh ID is
     * stored and returned; when the task reports failure, the previously stored value is returned
     * ("" if none). Any exception, including one from await, yields "".
     */
    private fun fetchAppSetId(context: Context): String? {
        return try {
            var appSetId = sharedPreferences.getString(URL_APP_SET_KEY, "")
            val appSetIdClient = AppSet.getClient(context)
            val appSetIdInfoTask = appSetIdClient.appSetIdInfo
            val appSetIdInfo = Tasks.await(appSetIdInfoTask)
            if (appSetIdInfoTask.isSuccessful) {
                appSetId = appSetIdInfo.id
                if (appSetId != null) {
                    sharedPreferences.edit().putString(URL_APP_SET_KEY, appSetId).apply()
                }
            } else AppLogger.logger.error("App Set id is failed " + appSetIdInfoTask.exception)
            appSetId
        } catch (e: Exception) {
            ""
        }
    }

    private val advertisingId: String?
        @Throws(UnknownHostException::class)
        get() {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                // On API levels above R the ID is used only while limit-ad-tracking is off; on R
                // and below it is used either way. The getter returns null when tracking is
                // limited or the lookup throws.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    if (!adInfo.isLimitAdTrackingEnabled) {
                        return fetchAdvertisementId(adInfo)
                    }
                } else {
                    return fetchAdvertisementId(adInfo)
                }

            } catch (e: Exception) {
                e.logException()
            }

            return null
        }

    /**
     * enqueue returns at once and onResponse runs later, so the value returned here is the initial
     * ""; the joined segments reach other code only through the "MEID_SEG" preference.
     */
    private fun getMeIdSeg(meid: String): String {
        var segId = ""
        try {
            val params = HashMap<String, String>()
            params[URL_TOKEN] = TOKEN
            params[MEID_KEY] = meid
            api360UidService.getMeIDSeg(params).enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        try {
                            val jsonObject = JSONObject(response.body().toString())
                            // A body without a "meid_seg" array throws JSONException, which is
                            // caught below, so nothing is stored.
                            val jsonArray = jsonObject.getJSONArray("meid_seg")
                            val stringBuilder = StringBuilder()
                            // Joins the entries with commas, for example ["a","b","c"] gives
                            // "a,b,c"; an empty array stores "".
                            if (jsonArray.length() > 0) {
                                for (i in 0 until jsonArray.length()) {
                                    stringBuilder.append(jsonArray.getString(i))
                                    if (i != jsonArray.length() - 1) {
                                        stringBuilder.append(",")
                                    }
                                }
                            }
                            segId = stringBuilder.toString()
                            sharedPreferences.edit().putString("MEID_SEG", segId).apply()
                        } catch (e: Exception) {
                            e.logException()
                        }

                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    t.message.logMessage()
                }
            })
        } catch (e: Exception) {
            e.logException()
        }
        return segId
    }

    @SuppressLint("HardwareIds")
    @Throws(UnknownHostException::class)
    private fun initialise(lotameId: String?, ssoId: String?, advertisingId: String?, appSetId: String?) {
        // A blank lotameId leaves any earlier value in mParams, whereas a blank ssoId removes the
        // key below.
        if (lotameId != null && !lotameId.isBlank()) {
            mParams[URL_LOTAME_ID_KEY] = lotameId
        }

        if (ssoId != null && !ssoId.isBlank()) {
            mParams[URL_SSO_ID_KEY] = ssoId
        } else {
            mParams.remove(URL_SSO_ID_KEY)
        }

        mParams[URL_PLATFORM_KEY] = "Android"
        mParams[URL_TOKEN] = TOKEN
        mParams[URL_PROPERTY] = PROPERTY
        // Prefers the stored "me-id" and falls back to the companion uid when none is stored.
        mParams[URL_UID_KEY] = sharedPreferences.getString("me-id", uid).toString()
        var deviceID = advertisingId
        var deviceIdType = DEVICE_ID_TYPE_GAID
        // Fallback order is advertising ID, then App Set ID, then ANDROID_ID, with the matching
        // type sent alongside. For example, a null advertisingId and an empty appSetId give type
        // "Device" and the ANDROID_ID.
        if (!deviceID.hasNonBlankText()) {
            if (appSetId.hasNonBlankText()) {
                deviceIdType = DEVICE_ID_TYPE_APPSETID
                deviceID = appSetId
            } else {
                deviceIdType = DEVICE_ID_TYPE_DEVICE
                deviceID = Settings.Secure.getString(context.contentResolver,
                        Settings.Secure.ANDROID_ID)
            }
        }
        mParams[URL_DEVICE_ID_TYPE] = deviceIdType
        mParams[URL_DEVICE_ID_KEY] = deviceID!!
    }

    /**
     * Returns the companion uid right away, before the coroutine finishes, so the ID fetched here
     * is seen only by later calls or through preferences.
     */
    fun get360Uid(lotameId: String?, ssoId: String?): String {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Reads the advertising ID on the IO dispatcher before it is read again below;
                // the first successful ID is kept in preferences.
                awaitAll(async { advertisingId })
                // Both ID lookups block on work that the main thread completes, so they run before
                // the lock that the main thread's getMeIdAwait also takes.
                val deviceId = advertisingId
                val appSetId = fetchAppSetId(context)
                // initialise mutates the shared map, so it runs under the lock and a copy is taken
                // before leaving it. The network call then runs outside the lock.
                val params = synchronized(mParams) {
                    initialise(lotameId, ssoId, deviceId, appSetId)
                    HashMap(mParams)
                }
                val getMeID = api360UidService.get360UidWithQueryMap(params)
                // Only a successful response with a non-blank meId replaces uid and triggers the
                // segment request; otherwise the stored values stay as they were.
                if (getMeID.success && !getMeID.meId.isBlank()) {
                    uid = getMeID.meId
                    sharedPreferences.edit().putString("me-id", uid).apply()
                    getMeIdSeg(uid)
                }
            } catch (e: Exception) {
                e.logException()
            }
        }
        return uid
    }

    suspend fun getArticleAnalyticsData(
            nodeId: Int,
            articleType: String,
            categoryId: String?,
            categoryName: String?,
            tag: String? = null
    ): ArticleAnalyticsResponse? {
        try {
            val analyticsCategory = AndroidUtils.getMobileDeviceCategory(context)
            val articleAnalyticsService = analyticsService.getArticleAnalytics("today-article", "analytics",
                    nodeId, articleType, categoryId.orEmpty(), categoryName.orEmpty(), analyticsCategory, tag.orEmpty())

            // Writes "" when the response or its omniture block is missing, so keywords from an
            // earlier article are overwritten.
            sharedPreferences.edit().putString("cms_keywords", articleAnalyticsService?.omniture?.cmsKeywords?:"").apply()
            return articleAnalyticsService
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    suspend fun getLiveStreamLandingAnalyticsService(
            mediaTypeName: String,
            mediaCategoryName: String?,
            mediaId: Long,
            clientProduct: String?
    ): PageAnalyticsResponse? {
        try {
            val mobileDeviceCategory = AndroidUtils.getMobileDeviceCategory(context)
            return analyticsService.getLiveStreamLandingAnalyticsService("today-sectionmedia", "analytics",
                    mediaTypeName, mediaCategoryName.orEmpty(), mediaId, clientProduct.orEmpty(),
                    "today", mobileDeviceCategory)
        } catch (e: Exception) {
            e.logException()
        }
        return null
    }

    /**
     * Checks the stored "me-id" first, using the companion uid as default. Only when both are
     * empty does it ask the service with a copy of the current parameters, which may be empty if
     * get360Uid has not run initialise yet. If that call throws, the empty preference value is
     * returned.
     */
    suspend fun getMeIdAwait(): String {
        val pref = sharedPreferences.getString("me-id", uid)
        if (!pref.isNullOrEmpty())
            return pref
        else {
            try {
                return api360UidService.get360UidWithQueryMap(synchronized(mParams) { HashMap(mParams) }).meId
            } catch (e: Exception) {
                e.logException()
            }
        }

        return pref!!
    }

    /**
     * Like the live-stream call, any exception is logged and null is returned, so callers must
     * handle a missing response.
     */
    suspend fun getPageAnalyticsData(section: String, sectionMenu: String?, appType: String?, type: String?): PageAnalyticsResponse? {
        try {
            val mobileDeviceCategory = AndroidUtils.getMobileDeviceCategory(context)
            return analyticsService.getPageAnalytics("today-page", "pageanalytics",
                    section, sectionMenu.orEmpty(), appType.orEmpty(), mobileDeviceCategory, type.orEmpty(), "today")
        } catch (e: Exception) {
            e.logException()
        }
        return null
    }

    companion object {
        private const val URL_DEVICE_ID_KEY = "DeviceID"
        private const val URL_DEVICE_ID_TYPE = "DeviceIDType"
        private const val URL_LOTAME_ID_KEY = "LotameID"
        private const val URL_TOKEN = "token"
        private const val URL_PROPERTY = "property"
        private const val URL_PLATFORM_KEY = "platform"
        private const val URL_UID_KEY = "UniversalID"
        private const val URL_SSO_ID_KEY = "SSOID"
        private const val TOKEN = "YOUR_API360_TOKEN"
        private const val PROPERTY = "today"
        private const val MEID_KEY = "meid"
        private const val URL_APP_SET_KEY = "AppSetId"
        private const val DEVICE_ID_TYPE_APPSETID = "APPSETID"
        private const val DEVICE_ID_TYPE_GAID = "GAID"
        private const val DEVICE_ID_TYPE_DEVICE = "Device"

        /**
         * Shared by every instance in the process; holds the last me-id accepted by get360Uid and
         * is read as a fallback default for the "me-id" preference.
         */
        var uid = ""
    }
}
