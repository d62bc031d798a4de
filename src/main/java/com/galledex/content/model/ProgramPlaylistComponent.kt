/*
 * Carries a program's seasons and id as a component that adds no items to either the landing list
 * or the watch list.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.LandingItem

class ProgramPlaylistComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val seasons: List<Season>,
    val programId: String?
) : Component {

    override fun toLandingItems(position: Int, count: Int): List<LandingItem> {
        return emptyList()
    }

    /**
     * size, position and count are all ignored, so text size settings change nothing here.
     */
    override fun toWatchItems(position: Int, count: Int, size: TextSize): List<LandingItem> {
        return emptyList()
    }
}
