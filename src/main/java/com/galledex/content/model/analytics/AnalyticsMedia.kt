/*
 * A media analytics value that is either a nullable media response object or a nullable string.
 */
package com.galledex.content.model.analytics

sealed class AnalyticsMedia {
    data class AnalyticsMediaObj(var value: AnalyticsMediaResponse? = null): AnalyticsMedia()
    data class AnalyticsMediaString(var value: String? = null): AnalyticsMedia()
}
