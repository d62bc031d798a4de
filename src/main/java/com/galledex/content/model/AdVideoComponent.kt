/*
 * Models an ad slot inside video content, holding its ad, label and label-visibility flag.
 */
package com.galledex.content.model

import com.galledex.ui.main.video_details.VideoDetailsItem

data class AdVideoComponent(
    override val id: String,
    val ads: Advertisement,
    val label: String,
    val labelDisplay: Boolean,
) : VideoComponent {
    /**
     * Adds no video detail rows, whatever the index.
     */
    override fun toVideoDetailsItems(index: Int): List<VideoDetailsItem> = emptyList()
}
