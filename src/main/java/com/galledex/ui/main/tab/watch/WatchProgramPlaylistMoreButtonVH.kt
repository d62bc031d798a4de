/*
 * Shows the row below a season's episodes with a "more" button and a progress bar. Each bind
 * stores the item and shows the button or the spinner depending on paging and loading state. A tap
 * sends a SeasonMoreData, built from the last bound item's component and season, to the shared
 * click listener.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.sg.mc.android.itoday.R
import com.galledex.content.model.ProgramPlaylistComponent
import com.galledex.content.model.Season
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.galledex.ui.main.tab.WatchProgramPlaylistMoreButtonItem
import app.ui.binding.ExpandButtonBinding
import app.util4.inflateView

class WatchProgramPlaylistMoreButtonVH(
    view: View,
    itemClickListener: OnLandingItemClickListener,
) : LandingVH(view) {

    private val binding = ExpandButtonBinding.bind(view)
    /**
     * Null until the first bind; a tap before then sends nothing.
     */
    private var seasonMoreItem: WatchProgramPlaylistMoreButtonItem? = null

    /**
     * Click payload that tells the listener which playlist component and which season to page.
     */
    data class SeasonMoreData(
        val component: ProgramPlaylistComponent,
        val season: Season
    )

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.item_watch_program_playlist_more_button

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): WatchProgramPlaylistMoreButtonVH {
            return WatchProgramPlaylistMoreButtonVH(parent.inflateView(LAYOUT_ID), itemClickListener)
        }
    }

    init {
        binding.btExpand.setOnClickListener {
            // A new SeasonMoreData is built on each tap from the latest bound item.
            seasonMoreItem?.let { itemClickListener.onItemClick(SeasonMoreData(it.component, it.season)) }
        }
    }

    override fun displayProgramPlaylistMoreItem(item: WatchProgramPlaylistMoreButtonItem) {
        seasonMoreItem = item
        binding.apply {
            setTextScaleSizeFor(textSize, btExpand)
            // Same as isNextPageAvailable && !isLoading. Next page true and loading true hides the
            // button while the spinner shows; next page false and loading false hides both.
            btExpand.isVisible = (item.season.isNextPageAvailable.not() || item.isLoading).not()
            progressBar.isVisible = item.isLoading
        }
    }
}
