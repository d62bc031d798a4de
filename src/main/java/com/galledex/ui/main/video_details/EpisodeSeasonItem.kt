/*
 * A video details list entry for one season of an episode playlist component, with a mutable
 * loading flag. It passes true to VideoDetailsItem. Two entries count as the same item when both
 * are season items with equal seasonId. Display is dispatched to displayEpisodeSeasonItem.
 */
package com.galledex.ui.main.video_details

import com.sg.mc.android.itoday.R
import com.galledex.content.model.EpisodeProgramPlaylistComponent
import com.galledex.content.model.Season

data class EpisodeSeasonItem(
    val title: String?,
    val component: EpisodeProgramPlaylistComponent,
    var season: Season,
    var isLoading: Boolean = false,
    override val backgroundColor: Int
) : VideoDetailsItem(backgroundColor, true) {
    override val type: Int = R.layout.item_watch_program_playlist

    override fun sameAs(item: VideoDetailsItem): Boolean {
        return item is EpisodeSeasonItem && season.seasonId == item.season.seasonId
    }

    override fun displayIn(viewHolder: VideoDetailsVH) {
        viewHolder.displayEpisodeSeasonItem(this)
    }
}
