package app.util4

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.galledex.content.model.SDKConfigType
import com.galledex.content.model.TodayAndroid

/**
 * Reads the switches that SDKConfigRepository saves as JSON under "sdk_config" in the app
 * preferences ("app-pref", the file AppModule provides). A switch is on when its value is "1" or
 * "true" (any case), off for any other value, and takes the type's default when there is no
 * saved config, no value, or the JSON does not parse.
 */
object SdkConfigHelper {
    fun isSdkEnabled(context: Context, type: SDKConfigType): Boolean =
        isSdkEnabledInPrefs(context.getSharedPreferences("app-pref", Context.MODE_PRIVATE), type, Gson())

    fun isSdkEnabledInPrefs(sharedPreferences: SharedPreferences, type: SDKConfigType, gson: Gson): Boolean {
        val config = try {
            sharedPreferences.getString("sdk_config", null)?.let { gson.fromJson(it, TodayAndroid::class.java) }
        } catch (e: Exception) {
            null
        } ?: return type.default
        val value = when (type) {
            SDKConfigType.GOOGLE_ADS_VIDEO -> config.googleAdsVideo
            SDKConfigType.GOOGLE_ADS -> config.googleAds
            SDKConfigType.FACEBOOK -> config.facebook
            SDKConfigType.GOOGLE -> config.google
            SDKConfigType.APPLE -> config.apple
            SDKConfigType.ADOBE -> config.adobe
            SDKConfigType.COMSCORE -> config.comScore
            SDKConfigType.GFK -> config.gfk
            SDKConfigType.LOTAME -> config.lotame
            SDKConfigType.OUTBRAIN -> config.outBrain
            SDKConfigType.NEWRELIC -> config.newRelic
            SDKConfigType.PREBID -> config.preBid
            SDKConfigType.CHARTBEAT -> config.chartBeat
            SDKConfigType.MOAT -> config.moat
            SDKConfigType.INBOX_FEATURE -> config.inboxFeature
            SDKConfigType.MYFEED_TOOLTIP -> config.myfeed_tooltip
            SDKConfigType.INBOX_TOOLTIP -> config.inbox_tooltip
            SDKConfigType.IN_APP_UPDATE -> config.inAppUpdateDialog
            SDKConfigType.TTS_FEATURE -> config.tts_feature
            SDKConfigType.TTS_TOOLTIP -> config.tts_tooltip
            SDKConfigType.MINUTE_ADS -> config.minute_ads
            SDKConfigType.MINUTE_TOOLTIP -> config.minute_tooltip
            SDKConfigType.GAME_NEW_LABEL -> config.gameNewLabel
        } ?: return type.default
        return value == "1" || value.equals("true", ignoreCase = true)
    }
}

fun Context.isSdkEnabled(type: SDKConfigType): Boolean = SdkConfigHelper.isSdkEnabled(this, type)
