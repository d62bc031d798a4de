/*
 * Binds the "more" button row under a season. On each display it keeps the item, then shows the
 * expand button only when another page exists and nothing is loading, and shows the progress bar
 * while loading. A tap forwards the item's component and season to the listener as SeasonMoreData.
 */
package com.galledex.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.sg.mc.android.itoday.R
import com.galledex.content.model.EpisodeProgramPlaylistComponent
import com.galledex.content.model.Season
import app.ui.binding.ExpandButtonBinding
import app.util4.inflateView

class EpisodeSeasonMoreButtonVH(view: View, itemClickListener: VideoDetailsVH.OnVideoDetailClick) :
    VideoDetailsVH(view) {
    private val binding = ExpandButtonBinding.bind(this.itemView)
    private var seasonMoreItem: EpisodeSeasonMoreButtonItem? = null

    init {
        binding.btExpand.setOnClickListener {
            seasonMoreItem?.let {
                // Wraps the component and season in SeasonMoreData, so the listener receives both
                // without the item's loading state.
                itemClickListener.onItemClick(SeasonMoreData(it.component, it.season))
            }
        }
    }

    override fun displayEpisodeSeasonMoreItem(item: EpisodeSeasonMoreButtonItem) {
        seasonMoreItem = item
        // Example: with isNextPageAvailable true and isLoading true, the button is hidden and only
        // the progress bar shows. This blocks a second tap while a page is loading.
        binding.btExpand.isVisible = item.season.isNextPageAvailable && item.isLoading.not()
        binding.progressBar.isVisible = item.isLoading
    }

    companion object {
        val LAYOUT_ID = R.layout.item_watch_program_playlist_more_button

        fun create(
            parent: ViewGroup,
            itemClickListener: VideoDetailsVH.OnVideoDetailClick
        ): EpisodeSeasonMoreButtonVH {
            return EpisodeSeasonMoreButtonVH(parent.inflateView(LAYOUT_ID), itemClickListener)
        }
    }

    data class SeasonMoreData(
        val component: EpisodeProgramPlaylistComponent,
        val season: Season
    )
}
