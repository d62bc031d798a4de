/*
 * Shows one season in a RecyclerView row: a title, the season's full name, and a nested list of
 * its episodes drawn by an EpisodeProgramAdapter. Each call to displayEpisodeSeasonItem stores the
 * item, scales and fills the labels, passes the text size to the adapter and submits the season's
 * episodes. The click listener and nested layout are set up once at construction. The season-info
 * click reads whichever item was bound last, so one holder can be recycled across seasons.
 */
package com.galledex.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ProgramListBinding
import app.util4.inflateView
import app.util4.isTablet
import com.sg.mc.android.itoday.R
import com.galledex.content.model.EpisodeProgramPlaylistComponent

class EpisodeSeasonVH(
    view: View,
    itemClickListener: VideoDetailsVH.OnVideoDetailClick
) : VideoDetailsVH(view) {
    private val binding = ProgramListBinding.bind(view)
    private val episodeProgramAdapter =
        EpisodeProgramAdapter(itemClickListener = itemClickListener)
    /**
     * The last bound item, read by the season-info click listener. Before the first bind it is
     * null, so taps are ignored.
     */
    private var seasonItem: EpisodeSeasonItem? = null

    override fun displayEpisodeSeasonItem(item: EpisodeSeasonItem) {
        seasonItem = item
        binding.apply {
            setTextScaleSizeFor(textSize, tvLabel, tvSeasonInfo)
            tvLabel.text = item.title
            tvSeasonInfo.text = item.season.seasonFullName
            // The nested adapter gets the same text size, so episode rows scale with the labels
            // above them.
            episodeProgramAdapter.textSize = textSize
            episodeProgramAdapter.submitList(item.season.episodes)
        }
    }

    /**
     * This runs after the property initializers above because they come earlier in the class body,
     * so binding and episodeProgramAdapter already exist here.
     */
    init {
        binding.tvSeasonInfo.setOnClickListener { v ->
            seasonItem?.let { itemClickListener.onItemClick(SeasonInfoData(v, it.component)) }
        }

        with(itemView) {
            // Tablets lay episodes out in two columns; other devices use a single vertical list.
            if (isTablet(context)) {
                binding.rvProgramList.layoutManager = GridLayoutManager(itemView.context, 2)
            } else {
                binding.rvProgramList.layoutManager = LinearLayoutManager(view.context)
            }
            binding.rvProgramList.adapter = episodeProgramAdapter
            binding.rvProgramList.isNestedScrollingEnabled = false
        }
    }

    companion object {
        @JvmField
        val LAYOUT_ID = R.layout.item_watch_program_playlist

        fun create(
            parent: ViewGroup,
            itemClickListener: VideoDetailsVH.OnVideoDetailClick
        ): EpisodeSeasonVH {
            val view = parent.inflateView(LAYOUT_ID)
            return EpisodeSeasonVH(view, itemClickListener)
        }
    }

    /**
     * Click payload holding the tapped view and the bound season's component.
     */
    data class SeasonInfoData(val view: View, val component: EpisodeProgramPlaylistComponent)
}
