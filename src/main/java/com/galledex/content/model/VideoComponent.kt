/*
 * Defines video-detail components that each expand into rows; the companion extension joins every
 * component's rows in list order, passing the same position to all.
 */
package com.galledex.content.model

import com.galledex.ui.main.video_details.VideoDetailsItem

interface VideoComponent {
    companion object {
        fun List<VideoComponent>.toVideoDetailsItem(position: Int): List<VideoDetailsItem> {
            return map { it.toVideoDetailsItems(position) }.flatten()
        }
    }

    val id: String
    fun toVideoDetailsItems(position: Int): List<VideoDetailsItem>
}
