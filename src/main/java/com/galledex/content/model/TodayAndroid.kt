/*
 * Holds string values read from JSON by Gson. Each property is bound to its JSON key through
 * @SerializedName, so Kotlin names can differ from keys such as googleadsVideo, inbox_feature or
 * in_app_update.
 */
package com.galledex.content.model

import com.google.gson.annotations.SerializedName

data class TodayAndroid(
    @SerializedName("googleadsVideo")
    val googleAdsVideo: String?,
    @SerializedName("googleads")
    val googleAds: String?,
    @SerializedName("facebook")
    val facebook: String?,
    @SerializedName("google")
    val google: String?,
    @SerializedName("apple")
    val apple: String?,
    @SerializedName("adobe")
    val adobe: String?,
    @SerializedName("comscore")
    val comScore: String?,
    @SerializedName("gfk")
    val gfk: String?,
    @SerializedName("lotame")
    val lotame: String?,
    @SerializedName("outbrain")
    val outBrain: String?,
    @SerializedName("newrelic")
    val newRelic: String?,
    @SerializedName("prebid")
    val preBid: String?,
    @SerializedName("chartbeat")
    val chartBeat: String?,
    @SerializedName("moat")
    val moat: String?,
    @SerializedName("inbox_feature")
    val inboxFeature: String?,
    @SerializedName("myfeed_tooltip")
    val myfeed_tooltip: String?,
    @SerializedName("inbox_tooltip")
    val inbox_tooltip: String?,
    @SerializedName("in_app_update") val inAppUpdateDialog: String?,
    @SerializedName("tts_feature") val tts_feature: String?,
    @SerializedName("tts_tooltip") val tts_tooltip: String?,
    @SerializedName("minute_ads") val minute_ads: String?,
    @SerializedName("minute_tooltip") val minute_tooltip: String?,
    @SerializedName("game_new_label") val gameNewLabel: String?
)
