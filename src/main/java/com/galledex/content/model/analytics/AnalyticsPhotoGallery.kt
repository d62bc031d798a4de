package com.galledex.content.model.analytics

/**
 * Represents a photo gallery model used for analytics.
 */
sealed class AnalyticsPhotoGallery {
    /**
     * Gallery as media entries; PhotoGalleryString below covers the plain-string form.
     */
    data class PhotoGalleryList(var value: List<AnalyticsMediaResponse>? = null) :
        AnalyticsPhotoGallery()

    data class PhotoGalleryString(var value: String? = null) : AnalyticsPhotoGallery()
}
