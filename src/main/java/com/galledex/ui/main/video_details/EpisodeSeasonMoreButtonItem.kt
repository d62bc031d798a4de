/*
 * A video details entry for the "more" button under one season, carrying its component, season and
 * loading flag. Entries match by type and seasonId, and displayIn routes the entry to
 * displayEpisodeSeasonMoreItem.
 */
package com.galledex.ui.main.video_details

import com.sg.mc.android.itoday.R
import com.galledex.content.model.EpisodeProgramPlaylistComponent
import com.galledex.content.model.Season

data class EpisodeSeasonMoreButtonItem(
    val component: EpisodeProgramPlaylistComponent,
    val season: Season,
    var isLoading: Boolean = false,
    override val backgroundColor: Int
) : VideoDetailsItem(backgroundColor) {
    override val type: Int = R.layout.item_watch_program_playlist_more_button
    override fun sameAs(item: VideoDetailsItem): Boolean {
        return item is EpisodeSeasonMoreButtonItem && season.seasonId == item.season.seasonId
    }

    override fun displayIn(viewHolder: VideoDetailsVH) {
        viewHolder.displayEpisodeSeasonMoreItem(this)
    }
}
