/*
 * Carries a list of seasons and a label that defaults to a fixed heading, but maps to no video
 * details rows at any position.
 */
package com.galledex.content.model

import com.galledex.ui.main.video_details.VideoDetailsItem

data class EpisodeProgramPlaylistComponent(
    override val id: String,
    val label: String? = "Latest Episodes",
    val labelDisplay: Boolean,
    val seasons: List<Season>,
) : VideoComponent {
    override fun toVideoDetailsItems(position: Int): List<VideoDetailsItem> {
        return emptyList()
    }
}
