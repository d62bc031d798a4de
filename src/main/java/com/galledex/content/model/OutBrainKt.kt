@file:JvmName("OutBrainKt")

package com.galledex.content.model

import com.google.gson.Gson
import com.outbrain.OBSDK.FetchRecommendations.OBRecommendationImpl

// Malformed JSON yields an empty URL instead of an exception
fun String?.toGetOutBrainUrl(): String {
    val recommendation = try {
        Gson().fromJson(this, OBRecommendationImpl::class.java)
    } catch (e: Exception) {
        null
    }
    // An empty string is also returned when parsing gives null or toUrl returns null.
    return recommendation?.url ?: ""
}
