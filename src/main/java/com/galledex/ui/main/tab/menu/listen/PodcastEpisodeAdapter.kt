/*
 * Lists podcast episodes in a RecyclerView. ListAdapter compares old and new lists with the
 * episode's DIFF_UTIL, and each row is filled from one episode. Taps on the row and on its options
 * button are forwarded to the listener together with that episode.
 */
package com.galledex.ui.main.tab.menu.listen

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlayTimeBinding
import app.util4.inflateView
import app.util4.setHtmlText
import app.util4.setHtmlTextOrHide
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Season

class PodcastEpisodeAdapter(private val listener: OnItemClickListener) :
    ListAdapter<Season.EpisodeDetail, PodcastEpisodeAdapter.PodcastEpisodeVH>(Season.EpisodeDetail.DIFF_UTIL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodcastEpisodeVH {
        return PodcastEpisodeVH(
            parent.inflateView(PodcastEpisodeVH.LAYOUT_ID),
            itemClickListener = listener,
        )
    }

    override fun onBindViewHolder(holder: PodcastEpisodeVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Separates a tap on the whole row from a tap on the options button; the button's view is
     * handed over as well.
     */
    interface OnItemClickListener {
        fun onItemClicked(item: Season.EpisodeDetail)
        fun onItemOptionClicked(view: View, item: Season.EpisodeDetail)
    }

    class PodcastEpisodeVH(itemView: View, private val itemClickListener: OnItemClickListener) : RecyclerView.ViewHolder(itemView) {

        private val binding = PlayTimeBinding.bind(itemView)

        fun bind(item: Season.EpisodeDetail) {
            with(binding) {
                // The click handlers are replaced on every bind and capture the item directly, so
                // a recycled row always reports the episode it currently shows.
                ivOptions.setOnClickListener {
                    itemClickListener.onItemOptionClicked(it, item)
                }
                root.setOnClickListener {
                    itemClickListener.onItemClicked(item)
                }
                tvTitle.setHtmlText(item.title)
                tvDescription.setHtmlTextOrHide(item.description)
                // Every row uses the same listen icon, whatever the episode.
                timeInfoView.showTimeInfo(item.timeDistance, item.duration, R.drawable.ic_listen)
            }
        }

        companion object {
            const val LAYOUT_ID = R.layout.item_podcast_episode
        }
    }
}
