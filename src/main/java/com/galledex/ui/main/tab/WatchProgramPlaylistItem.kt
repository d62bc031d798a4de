/*
 * Landing-list entry for one season of a program playlist, carrying the component and an optional
 * title, and bound through the view holder's playlist method.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.ProgramPlaylistComponent
import com.galledex.content.model.Season

data class WatchProgramPlaylistItem(
    val title: String?,
    val component: ProgramPlaylistComponent,
    val season: Season,
    override val backgroundColor: Int,
) : LandingItem(backgroundColor, true) {
    override val type: Int
        get() = R.layout.item_watch_program_playlist

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayProgramPlaylist(this)
    }

    /**
     * Keyed by season id, so two entries for the same season match even when their titles or
     * components differ.
     */
    override fun sameAs(item: LandingItem) = item is WatchProgramPlaylistItem && season.seasonId == item.season.seasonId
}
