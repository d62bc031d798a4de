/*
 * Thumbnail analytics value, held either as a plain string or as one media-response object; both
 * forms may be null.
 */
package com.galledex.content.model.analytics

sealed class AnalyticsThumbnailPhoto {
    data class ThumbnailPhotoString(var value: String? = null) : AnalyticsThumbnailPhoto()
    data class ThumbnailPhotoObject(var value: AnalyticsMediaResponse? = null) :
        AnalyticsThumbnailPhoto()
}
