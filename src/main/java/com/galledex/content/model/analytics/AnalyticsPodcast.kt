/*
 * Podcast analytics value, held either as a plain string or as a list of media responses.
 */
package com.galledex.content.model.analytics

sealed class AnalyticsPodcast {
    data class PodcastString(var value: String? = null) : AnalyticsPodcast()
    data class PodcastList(var value: List<AnalyticsMediaResponse>? = null) : AnalyticsPodcast()
}
