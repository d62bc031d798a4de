/*
 * Video analytics value, held either as a plain string or as a nullable media-response list.
 */
package com.galledex.content.model.analytics

sealed class AnalyticsVideo {
    data class VideoString(var value: String? = null) : AnalyticsVideo()
    data class VideoList(var value: List<AnalyticsMediaResponse>? = null) : AnalyticsVideo()
}
