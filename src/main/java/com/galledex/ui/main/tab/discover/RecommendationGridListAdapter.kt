/*
 * Shows RelatedArticle items in a grid through a ListAdapter that diffs lists with
 * RelatedArticle.DIFF_UTIL. Each holder is built from item_discover_recommendation_grid_item. It
 * loads the thumbnail, sets an HTML title, toggles the play icon and keeps the bound article for
 * its row and options click listeners. On recycle, the adapter calls clear on the holder's image.
 */
package com.galledex.ui.main.tab.discover

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.ui.main.tab.LandingVH
import app.ui.binding.MediaItemBinding
import app.util4.clear
import app.util4.inflateView
import app.util4.load
import app.util4.setHtmlText

class RecommendationGridListAdapter(private val itemClickListener: LandingVH.OnLandingItemClickListener): ListAdapter<RelatedArticle, RecommendationGridListAdapter.ViewHolder>(RelatedArticle.DIFF_UTIL){

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateView(R.layout.item_discover_recommendation_grid_item), itemClickListener)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // onEach is used only for its side effect, and the list it returns is dropped.
        holder.imageViewsToRelease().onEach { it.clear() }
    }

    class ViewHolder(itemView: View, itemClickListener: LandingVH.OnLandingItemClickListener) : RecyclerView.ViewHolder(itemView) {
        private val binding = MediaItemBinding.bind(itemView)

        private var article: RelatedArticle? = null

        init {
            // Both listeners are set once and look up article at tap time. They follow each rebind
            // and ignore taps made before the first bind.
            itemView.setOnClickListener { article?.let(itemClickListener::onItemClick) }
            binding.optionsIcon.setOnClickListener { view ->
                article?.let {
                    // justClose is always true for options taps from this grid.
                    itemClickListener.onItemOptionsClick(
                            view,
                            item = it,
                            justClose = true)
                }
            }
        }

        fun bind(item: RelatedArticle) {
            article = item
            binding.image.load(item.thumbnail)
            binding.title.setHtmlText(item.title)
            binding.playIcon.isVisible = item.shouldShowPlayIcon
        }

        fun imageViewsToRelease() = listOf(binding.image)
    }
}
