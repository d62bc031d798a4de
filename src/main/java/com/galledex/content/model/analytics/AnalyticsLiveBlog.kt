/*
 * A live-blog analytics value that is either a nullable string or a nullable media response
 * object.
 */
package com.galledex.content.model.analytics

sealed class AnalyticsLiveBlog {
    data class LiveBlogString(var value: String? = null) : AnalyticsLiveBlog()
    data class LiveBlogObject(var value: AnalyticsMediaResponse? = null) : AnalyticsLiveBlog()
}
