/*
 * Holds a latest-episode component's stories, programme and season, yet produces no watch rows:
 * toWatchItems returns an empty list whatever position, extra or text size is passed.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.LandingItem

class LatestEpisodeComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story> = emptyList(),
    val programme: ComponentProgramme?,
    val seasonId: String?
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor) {
    //region toWatchItems

    override fun toWatchItems(position: Int, extra: Int, size: TextSize): List<LandingItem> {
        return emptyList()
    }
    //endregion
}
