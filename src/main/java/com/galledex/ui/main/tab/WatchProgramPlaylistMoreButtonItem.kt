/*
 * Landing-list entry for the playlist's more button, tied to a component and a season, with a
 * loading flag the view holder can read when binding it.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.ProgramPlaylistComponent
import com.galledex.content.model.Season

/**
 * isLoading has a default but comes before backgroundColor, so callers must pass backgroundColor
 * by name or also supply isLoading.
 */
data class WatchProgramPlaylistMoreButtonItem(
        val component: ProgramPlaylistComponent,
        var season: Season,
        var isLoading: Boolean = false,
        override val backgroundColor: Int,
) : LandingItem(backgroundColor, false) {
    override val type: Int
        get() = R.layout.item_watch_program_playlist_more_button

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayProgramPlaylistMoreItem(this)
    }

    /**
     * Matching uses only the season id, so flipping isLoading keeps this the same item even though
     * data-class equality changes.
     */
    override fun sameAs(item: LandingItem) = item is WatchProgramPlaylistMoreButtonItem && season.seasonId == item.season.seasonId
}
