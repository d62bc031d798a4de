/*
 * Shows one season of a program with a label, the season name and its episodes in a nested
 * RecyclerView. init picks the layout once, using two columns on tablets and a vertical list
 * otherwise. It also attaches this holder's adapter and turns off nested scrolling. Each bind
 * stores the item, updates the texts and submits the episodes. Tapping the season name sends
 * SeasonInfoData, holding the tapped view and the last bound component, to the listener.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sg.mc.android.itoday.R
import com.galledex.content.model.ProgramPlaylistComponent
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.galledex.ui.main.tab.WatchProgramPlaylistItem
import com.galledex.ui.main.tab.watch.adapter.ProgramPlaylistAdapter
import app.ui.binding.ProgramListBinding
import app.util4.inflateView
import app.util4.isTablet
import app.util4.setHtmlText

class WatchProgramPlaylistVH(
    view: View,
    itemClickListener: OnLandingItemClickListener,
) : LandingVH(view) {

    private val binding = ProgramListBinding.bind(view)
    private val episodeProgramAdapter = ProgramPlaylistAdapter(itemClickListener)
    /**
     * Null until bound, and the season-info click handler does nothing while it is null.
     */
    private var seasonItem: WatchProgramPlaylistItem? = null

    data class SeasonInfoData(
        val view: View,
        val component: ProgramPlaylistComponent
    )

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.item_watch_program_playlist

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): WatchProgramPlaylistVH {
            return WatchProgramPlaylistVH(parent.inflateView(LAYOUT_ID), itemClickListener)
        }
    }

    init {
        binding.tvSeasonInfo.setOnClickListener {
            // `it` is the tapped season-info view and `item` is the last bound item; both go into
            // the payload.
            seasonItem?.let { item -> itemClickListener.onItemClick(SeasonInfoData(it, item.component)) }
        }
        if (itemView.context.isTablet) {
            // On tablets, episodes are laid out in a two-column grid.
            binding.rvProgramList.layoutManager = GridLayoutManager(itemView.context, 2)
        } else {
            binding.rvProgramList.layoutManager = LinearLayoutManager(view.context)
        }
        binding.rvProgramList.adapter = episodeProgramAdapter
        // Turning off nested scrolling hands scroll gestures to the outer landing list, and the
        // episode list is laid out in full inside the row.
        binding.rvProgramList.isNestedScrollingEnabled = false
    }

    override fun displayProgramPlaylist(item: WatchProgramPlaylistItem) {
        this.seasonItem = item
        binding.apply {
            setTextScaleSizeFor(textSize, tvLabel, tvSeasonInfo)
            tvLabel.setHtmlText(item.title)
            tvSeasonInfo.setHtmlText(item.season.seasonFullName)
            // Set before submitList so episode rows bound from the new list use the current text
            // size.
            episodeProgramAdapter.textSize = textSize
            // Replaces the adapter's episodes with this season's list; the same adapter instance
            // serves every bind of this holder.
            episodeProgramAdapter.submitList(item.season.episodes)
        }
    }
}
