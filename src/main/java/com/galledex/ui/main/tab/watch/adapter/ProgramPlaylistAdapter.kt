/*
 * Lists the episodes of a programme playlist, diffed through EpisodeDetail.DIFF_UTIL. On each bind
 * the adapter passes its current textSize to the holder. The holder stores the episode, fills the
 * name, title, image and duration, and switches between a play icon and a now-playing marker. Row
 * and options clicks send the stored episode to the shared listener.
 */
package com.galledex.ui.main.tab.watch.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.NowPlayingItemBinding
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Season.EpisodeDetail
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.TodayViewHolder
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.util4.inflateView
import app.util4.loadImage
import app.util4.setHtmlText
import app.util4.setTextOrHide

class ProgramPlaylistAdapter(
    private val itemClickListener: OnLandingItemClickListener
) : TodayListAdapter<EpisodeDetail, ProgramPlaylistAdapter.EpisodeProgramPlaylistVH>(EpisodeDetail.DIFF_UTIL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeProgramPlaylistVH =
        EpisodeProgramPlaylistVH.create(parent, itemClickListener)

    /**
     * textSize is read at bind time, so holders bound after it changes pick up the new size.
     */
    override fun onBindViewHolder(holder: EpisodeProgramPlaylistVH, position: Int) =
        holder.bind(getItem(position), textSize)

    class EpisodeProgramPlaylistVH(
        view: View,
        itemClickListener: OnLandingItemClickListener
    ) : TodayViewHolder(view) {
        // Null until the first bind; clicks before that are ignored.
        private var episodeDetail: EpisodeDetail? = null
        private val binding = NowPlayingItemBinding.bind(view)

        fun bind(episodeDetails: EpisodeDetail, size: TextSize?) {
            episodeDetail = episodeDetails
            binding.run {
                setTextScaleSizeFor(size, tvName, tvTitle, tvWatchDuration)
                tvName.setHtmlText(episodeDetails.programme?.name)
                tvTitle.setHtmlText(episodeDetails.title)
                ivImage.loadImage(episodeDetails.imageUrl)
                tvWatchDuration.setTextOrHide(episodeDetails.duration)
                // Exactly one of ivIcon and gNowPlaying is visible: the playing episode shows the
                // now-playing group and every other episode shows the icon.
                ivIcon.isVisible = !episodeDetails.isProgramVideoPlaying
                gNowPlaying.isVisible = episodeDetails.isProgramVideoPlaying
            }
        }

        // This init block comes after the binding declaration, so binding is already initialised
        // when the listeners are attached; placed above it, the block would touch an uninitialised
        // property.
        init {
            itemView.setOnClickListener { episodeDetail?.let { itemClickListener.onItemClick(it) } }
            binding.ivOptions.setOnClickListener { clickedView ->
                episodeDetail?.let { itemClickListener.onItemOptionsClick(clickedView, it, true) }
            }
        }

        companion object {
            fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener) =
                EpisodeProgramPlaylistVH(
                    parent.inflateView(R.layout.item_episode_program_playlist),
                    itemClickListener
                )
        }
    }
}
