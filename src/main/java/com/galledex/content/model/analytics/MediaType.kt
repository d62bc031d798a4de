/*
 * Holds four media-type labels as compile-time string constants.
 */
package com.galledex.content.model.analytics

object MediaType {
    const val VIDEO = "Video"
    const val PHOTO = "Photo"
    const val TTS = "TTS"
    const val PODCAST = "Podcast"
}
