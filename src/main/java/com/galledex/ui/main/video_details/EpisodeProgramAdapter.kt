/*
 * Shows the episodes of a season as a list of rows and passes the episode DIFF_UTIL to the base
 * adapter. Each view holder keeps the episode it last bound, and its click listeners read that
 * field, so a recycled row always reports its current episode. A row tap goes to onItemClick, and
 * a tap on the options icon goes to onItemOptionsClick. The adapter's textSize is applied on every
 * bind.
 */
package com.galledex.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Season
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.TodayViewHolder
import app.ui.binding.NowPlayingItemBinding
import app.util4.inflateView
import app.util4.loadImage
import app.util4.setHtmlText
import app.util4.setTextOrHide

class EpisodeProgramAdapter(
    private val itemClickListener: VideoDetailsVH.OnVideoDetailClick
) : TodayListAdapter<Season.EpisodeDetail, EpisodeProgramAdapter.EpisodeProgramPlaylistVH>(
    Season.EpisodeDetail.DIFF_UTIL
) {

    class EpisodeProgramPlaylistVH(view: View, itemClickListener: VideoDetailsVH.OnVideoDetailClick) :
        TodayViewHolder(view) {
        private val binding = NowPlayingItemBinding.bind(this.itemView)
        /**
         * Stays null until the first bind, so a click on a row that was never bound does nothing.
         */
        private var episodeDetail: Season.EpisodeDetail? = null

        init {
            // The listeners are attached once per holder, in init, not on each bind; they depend
            // on episodeDetail being updated in bind.
            this.itemView.setOnClickListener {
                episodeDetail?.let {
                    itemClickListener.onItemClick(it)
                }
            }
            binding.ivOptions.setOnClickListener { clickedView ->
                episodeDetail?.let {
                    itemClickListener.onItemOptionsClick(clickedView, it, true)
                }
            }
        }

        fun bind(episodeDetails: Season.EpisodeDetail, textSize: TextSize?) {
            this.episodeDetail = episodeDetails

            val nameText = binding.tvName
            val titleText = binding.tvTitle
            val watchDurationText = binding.tvWatchDuration

            // Scales the name, title and duration text with the adapter's current textSize, which
            // may be null.
            super.setTextScaleSizeFor(textSize, nameText, titleText, watchDurationText)

            nameText.setHtmlText(episodeDetails.programme?.name)
            titleText.setHtmlText(episodeDetails.title)
            binding.ivImage.loadImage(episodeDetails.imageUrl)

            watchDurationText.setTextOrHide(episodeDetails.duration)

            // The icon and the now-playing group are exclusive: when isVideoPlaying is true, the
            // icon is GONE and the group is VISIBLE, and when it is false, the reverse.
            binding.ivIcon.visibility = if (episodeDetails.isVideoPlaying) View.GONE else View.VISIBLE
            binding.gNowPlaying.visibility = if (episodeDetails.isVideoPlaying) View.VISIBLE else View.GONE
        }

        companion object {
            fun create(
                parent: ViewGroup,
                itemClickListener: VideoDetailsVH.OnVideoDetailClick
            ): EpisodeProgramPlaylistVH {
                return EpisodeProgramPlaylistVH(
                    parent.inflateView(R.layout.item_episode_program_playlist),
                    itemClickListener
                )
            }
        }
    }

    override fun onBindViewHolder(holder: EpisodeProgramPlaylistVH, position: Int) {
        val item = getItem(position)
        // textSize is read at bind time, so rows pick up a new size when they are bound again.
        val textSize = this.textSize
        holder.bind(item, textSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeProgramPlaylistVH {
        // viewType is ignored, so every row is created from item_episode_program_playlist.
        return EpisodeProgramPlaylistVH.create(parent, itemClickListener)
    }
}
