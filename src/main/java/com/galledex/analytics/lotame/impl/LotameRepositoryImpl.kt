/*
 * Sends Lotame audience segments for page, article, minute and media events, and reads back an
 * audience id that it stores. Two CrowdControl instances are created and started at construction.
 * crowdControl receives every tracked segment, while crowdControlAudience is only queried for
 * audience JSON. Each track method adds device segments first, then the event's own segments, then
 * fires one bcpAsync(). Media events are first turned into segment lists by the toSeg overloads.
 * parse() and getLotameId() share sharedPreferences, where they write LOTAME_ID and LOTAME_ABBR.
 */
package com.galledex.analytics.lotame.impl

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.util4.AndroidUtils
import app.util4.SdkConfigHelper
import com.google.gson.Gson
import com.lotame.android.CrowdControl
import com.valnedor.mobilesso.MobileSsoManager
import com.galledex.analytics.AnalyticsManager
import com.galledex.content.model.Article
import com.galledex.content.model.SDKConfigType
import com.galledex.content.model.analytics.ArticleAnalyticsResponse
import com.galledex.content.model.analytics.MediaCloseEvent
import com.galledex.content.model.analytics.MediaEvent
import com.galledex.content.model.analytics.MediaStopEvent
import com.galledex.content.model.analytics.MediaViewEvent
import com.galledex.content.model.analytics.PageAnalyticsResponse
import com.galledex.content.model.analytics.SessionEndEvent
import com.galledex.content.model.analytics.SessionStartEvent
import com.galledex.di.App
import com.galledex.ui.main.tab.minute.model.analytics.MinuteAdobeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import app.logging.AppLogger

class LotameRepositoryImpl(
    val context: Context,
    @App private val sharedPreferences: SharedPreferences,
    val gson: Gson,
) : AnalyticsManager() {
    /**
     * Receives all segments added by the track methods, and every bcpAsync() in this class is
     * called on it.
     */
    private var crowdControl =
        CrowdControl(context, 5800, CrowdControl.Protocol.HTTPS)
    /**
     * No segments are added to this instance; it is used only for getAudienceJSON() reads in
     * initialiseLotameAudience() and getLotameId().
     */
    private val crowdControlAudience =
        CrowdControl(context, 5225, CrowdControl.Protocol.HTTPS)

    /**
     * Both instances get startSession() once at construction, before any track or id call can
     * reach them.
     */
    init {
        crowdControl.startSession()
        crowdControlAudience.startSession()
    }

    /**
     * Adds two segments in "key = value" form, such as "device_brand = " followed by
     * Build.MANUFACTURER. Every track path calls this first, so device info always comes before
     * the event segments.
     */
    private fun addDeviceTrackInfo() {
        crowdControl.add(SEG, "$DEVICE_BRAND = ${Build.MANUFACTURER}")
        crowdControl.add(SEG, "$DEVICE_APP_VERSION = 5.3.6")
    }

    override fun trackPageEvent(
        pageAnalyticsEvents: PageAnalyticsResponse?,
        mcMobileSSO: MobileSsoManager,
        mutableMap: MutableMap<String, Any>,
        themeColor: Int?
    ) {
        // Every track method sends the same order: device info, event-specific segments, then one
        // bcpAsync() call after all segments are added.
        addDeviceTrackInfo()
        // A null response, null lotame or null seg list still sends the device info and calls
        // bcpAsync().
        pageAnalyticsEvents?.lotame?.seg?.forEach {
            crowdControl.add(SEG, it)
        }
        crowdControl.bcpAsync()
    }

    override fun trackArticleEvent(
        pageAnalyticsEvents: ArticleAnalyticsResponse?,
        article: Article,
        mcMobileSSO: MobileSsoManager,
        mutableMap: MutableMap<String, Any>
    ) {
        addDeviceTrackInfo()
        // The article id is added before the server-supplied segments, so it is sent even when
        // pageAnalyticsEvents is null.
        crowdControl.add(SEG, "$ARTICLE_ID = ${article.id}")
        pageAnalyticsEvents?.lotame?.seg?.forEach {
            crowdControl.add(SEG, it)
        }
        crowdControl.bcpAsync()
    }

    override fun trackMinuteEvent(
        pageAnalyticsEvents: ArticleAnalyticsResponse?,
        minuteAdobeData: MinuteAdobeData,
        mcMobileSSO: MobileSsoManager,
        mutableMap: MutableMap<String, Any>
    ) {
        addDeviceTrackInfo()
        // The story id from minuteAdobeData is sent under the same article_id key that
        // trackArticleEvent uses.
        crowdControl.add(SEG, "$ARTICLE_ID = ${minuteAdobeData.story.id}")
        pageAnalyticsEvents?.lotame?.seg?.forEach {
            crowdControl.add(SEG, it)
        }
        crowdControl.bcpAsync()
    }

    override fun trackMediaEvent(
        mediaEvent: MediaEvent?,
        pageAnalyticsEvents: ArticleAnalyticsResponse?,
        nextPage: PageAnalyticsResponse?,
        lastPage: PageAnalyticsResponse?,
        mcMobileSSO: MobileSsoManager,
        mutableMap: MutableMap<String, Any>,
    ) {
        // A missing "language" entry gives an empty string, which produces the segment
        // "ContentLanguage:today:".
        val language = mutableMap["language"]?.toString() ?: ""
        val mobileType = AndroidUtils.getMobileDeviceCategory(context)

        // The when has no else branch, so a null mediaEvent or any other MediaEvent subtype sends
        // nothing, not even device info. Each branch picks its toSeg overload from the smart-cast
        // type.
        when (mediaEvent) {
            is SessionStartEvent -> trackMediaActionEvent(language, toSeg(mediaEvent, mobileType))
            is SessionEndEvent -> trackMediaActionEvent(language, toSeg(mediaEvent, mobileType))
            is MediaCloseEvent -> trackMediaActionEvent(language, toSeg(mediaEvent, mobileType))
            is MediaStopEvent -> trackMediaActionEvent(language, toSeg(mediaEvent, mobileType))
            is MediaViewEvent -> trackMediaActionEvent(language, toSeg(mediaEvent, mobileType))
        }
    }

    /**
     * Runs on Dispatchers.IO. When the audience instance is initialized and returns JSON, the
     * parsed pid overwrites LOTAME_ID, and it writes "" if parse() finds no pid.
     */
    private suspend fun initialiseLotameAudience() = coroutineScope {
        withContext(Dispatchers.IO) {
            if (crowdControlAudience.isInitialized()) {
                val response =
                    crowdControlAudience.getAudienceJSON(1000, TimeUnit.MILLISECONDS)
                if (response != null) {
                    val lotameId = parse(response)
                    sharedPreferences.edit().putString("LOTAME_ID", lotameId).apply()
                }
            }
        }
    }

    /**
     * The language segment goes between the device info and the media segments, and the media
     * segments keep the order toSeg built them in.
     */
    private fun trackMediaActionEvent(
        language: String,
        tealiumMediaEventMetaData: List<String>
    ) {
        addDeviceTrackInfo()
        crowdControl.add(SEG, "ContentLanguage:today:$language")
        tealiumMediaEventMetaData.forEach {
            crowdControl.add(SEG, it)
        }
        crowdControl.bcpAsync()
    }

    /**
     * Returns Profile.pid when it is present and non-empty. It returns "" when Profile or pid is
     * missing, and also on a JSONException, which is logged. When Profile.Audiences.Audience
     * exists, LOTAME_ABBR is overwritten even if pid turns out empty. An empty Audience array
     * stores "".
     */
    fun parse(responseString: String): String {
        try {
            val jobj = JSONObject(responseString)

            if (jobj.has("Profile")) {
                val tjobj = jobj.getJSONObject("Profile")

                if (tjobj.has("pid")) {
                    val pid = tjobj.getString("pid")

                    val audiencesList = ArrayList<Any>()
                    var abrr = ""

                    if (tjobj.has("Audiences")) {
                        val audiences = tjobj.getJSONObject("Audiences")
                        if (audiences.has("Audience")) {
                            val audience = audiences.getJSONArray("Audience")
                            val len = audience.length()
                            for (i in 0 until len) {
                                val audienceEntry = audience.getJSONObject(i)
                                audiencesList.add(audienceEntry.getString("abbr"))
                                // Each new abbr is prepended, so entries with abbr a, b, c store
                                // "c,b,a". The isBlank() check keeps a leading comma off the first
                                // entry.
                                abrr = if (!abrr.isBlank()) {
                                    audienceEntry.getString("abbr") + "," + abrr
                                } else {
                                    audienceEntry.getString("abbr")
                                }
                            }
                            sharedPreferences.edit().putString("LOTAME_ABBR", abrr).apply()
                        }
                    }
                    if (pid.isNotEmpty()) return pid
                }
            }
        } catch (e: JSONException) {
            AppLogger.logException(e)
        }
        return ""
    }

    /**
     * This is the fallback: the stored LOTAME_ID, or null when nothing is stored, which the final
     * return turns into "".
     */
    fun getLotameId(): String {
        var lotameId = sharedPreferences.getString("LOTAME_ID", "")

        // The stored id is returned unchanged when isInitialized() is false or the Lotame SDK is
        // disabled in prefs.
        if (crowdControlAudience.isInitialized()
            && SdkConfigHelper.isSdkEnabledInPrefs(
                sharedPreferences, SDKConfigType.LOTAME, gson
            )
        ) {
            // A null response leaves the stored id as it was. A non-null response always
            // overwrites it, even with "" when parse() finds no pid.
            val response =
                crowdControlAudience.getAudienceJSON(1000, TimeUnit.MILLISECONDS)
            if (response != null) {
                lotameId = parse(response)
                sharedPreferences.edit().putString("LOTAME_ID", lotameId).apply()
            }
        }
        return lotameId ?: ""
    }
}
