/*
 * Lists SDK and feature switch keys, each with a default flag that is true unless the entry passes
 * false, as five entries do.
 */
package com.galledex.content.model

enum class SDKConfigType(val default: Boolean = true) {
    GOOGLE_ADS_VIDEO,
    GOOGLE_ADS,
    FACEBOOK,
    GOOGLE,
    APPLE,
    ADOBE,
    COMSCORE,
    GFK,
    LOTAME,
    OUTBRAIN,
    NEWRELIC,
    PREBID,
    CHARTBEAT,
    MOAT,
    INBOX_FEATURE,
    MYFEED_TOOLTIP(false),
    INBOX_TOOLTIP(false),
    IN_APP_UPDATE(false),
    TTS_FEATURE,
    TTS_TOOLTIP,
    MINUTE_ADS,
    MINUTE_TOOLTIP(false),
    GAME_NEW_LABEL(false)
}
