/*
 * Shows RelatedArticle items in a carousel. Each item has an HTML-formatted title and a play icon
 * that appears only when shouldShowPlayIcon is true. Holders are built from
 * item_discover_recommendation_carousel_item and keep the last bound article. Two click listeners,
 * one on the row and one on the options icon, hand that article to the shared listener.
 */
package com.galledex.ui.main.tab.discover

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.ui.main.tab.InfinityCarouselAdapter
import com.galledex.ui.main.tab.LandingVH
import app.ui.binding.VideoItemBinding4
import app.util4.inflateView
import app.util4.setHtmlText

class RecommendationCarouselAdapter(private val itemClickListener: LandingVH.OnLandingItemClickListener) : InfinityCarouselAdapter<RelatedArticle, RecommendationCarouselAdapter.ViewHolder>(RelatedArticle.DIFF_UTIL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateView(R.layout.item_discover_recommendation_carousel_item), itemClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(itemView: View, itemClickListener: LandingVH.OnLandingItemClickListener) : RecyclerView.ViewHolder(itemView) {
        private val binding = VideoItemBinding4.bind(itemView)

        private var article: RelatedArticle? = null

        init {
            // Both listeners are registered once and read article when tapped. Rebinding a
            // recycled holder changes their target, and before any bind they do nothing.
            itemView.setOnClickListener { article?.let(itemClickListener::onItemClick) }

            binding.ivOptions.setOnClickListener { view ->
                article?.let {
                    // Every options tap from this carousel passes justClose as true, along with
                    // the tapped view.
                    itemClickListener.onItemOptionsClick(
                            view,
                            item = it,
                            justClose = true)
                }
            }
        }

        fun bind(item: RelatedArticle) {
            article = item
            binding.tvTitle.setHtmlText(item.title)
            binding.ivPlay.isVisible = item.shouldShowPlayIcon
        }
    }
}
