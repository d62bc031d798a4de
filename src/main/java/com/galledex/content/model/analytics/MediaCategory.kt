/*
 * String labels for media categories, compared as exact, case-sensitive text.
 */
package com.galledex.content.model.analytics

object MediaCategory {
    const val PHOTO = "Photo"
    const val VIDEO = "Video"
    const val PODCAST = "Podcast"
    const val TTS = "TTS"
}
