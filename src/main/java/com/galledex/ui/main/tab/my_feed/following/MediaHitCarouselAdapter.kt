/*
 * Adapter for media search hits. It inflates item_media_hit for every view type, gives each holder
 * the click listener, and binds the hit at each position. Each holder keeps the last hit it bound,
 * so row and options clicks report that hit. The options click passes true as its third argument,
 * where NormalHitViewHolder passes false.
 */
package com.galledex.ui.main.tab.my_feed.following

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.sg.mc.android.itoday.R
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.TodayViewHolder
import app.ui.binding.ArticleItemBinding6
import app.util4.inflateView
import app.util4.loadImage
import search.SearchResult.SearchHit

class MediaHitCarouselAdapter(
    private val itemClickListener: SubscriptionItemClickListener
) : TodayListAdapter<SearchHit, MediaHitCarouselAdapter.MediaHitViewHolder>(SearchHit.DIFF_CALLBACK) {

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHitViewHolder {
        val view = parent.inflateView(R.layout.item_media_hit)
        return MediaHitViewHolder(view, itemClickListener, textSize)
    }

    override fun onBindViewHolder(holder: MediaHitViewHolder, position: Int) {
        val hit = getItem(position)
        holder.bind(hit)
    }

    class MediaHitViewHolder(
        view: View,
        private val itemClickListener: SubscriptionItemClickListener,
        size: TextSize?
    ) : TodayViewHolder(view) {

        private val binding = ArticleItemBinding6.bind(view)
        /**
         * Null until the first bind, so clicks that land before then do nothing.
         */
        private var hit: SearchHit? = null

        init {
            itemView.setOnClickListener {
                hit?.let { itemClickListener.onHitClicked(it) }
            }
            // Passes the tapped options view itself, so the listener gets it as an anchor.
            binding.ivOptions.setOnClickListener { view ->
                hit?.let { itemClickListener.onOptionsClicked(it, view, true) }
            }
        }

        fun bind(hit: SearchHit) {
            this.hit = hit
            binding.run {
                // Scales the title and time info by textSize before they are filled.
                setTextScaleSizeFor(textSize, tvTitle, timeInfoView)
                ivImage.loadImage(hit.imageUrl)
                tvTitle.text = hit.title
                timeInfoView.showTimeInfo(hit.timeDistance, hit.duration, null)
            }
        }

        companion object {
            @LayoutRes
            const val LAYOUT_ID = R.layout.item_media_hit
        }
    }
}
