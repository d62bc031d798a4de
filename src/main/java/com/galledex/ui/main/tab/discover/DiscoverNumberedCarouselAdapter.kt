/*
 * Shows related articles in an endless carousel, with a 1-based number on each card. Before a new
 * list reaches the base adapter, submitList finds the longest title in it. Each card then gets
 * that title along with its own, so every card renders the same text in tvLongestTitle. Each
 * holder sets its click listeners once, in init, and they act on whichever article was bound last.
 * Recycled holders clear their thumbnail so the card no longer keeps the image.
 */
package com.galledex.ui.main.tab.discover

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FeaturedStoryBinding
import app.util4.clearImage
import app.util4.inflateView
import app.util4.loadThumbnail
import app.util4.longestString
import app.util4.setHtmlText
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.ui.main.tab.InfinityCarouselAdapter
import com.galledex.ui.main.tab.LandingVH

class DiscoverNumberedCarouselAdapter(
    private val onItemClickListener: LandingVH.OnLandingItemClickListener,
) : InfinityCarouselAdapter<RelatedArticle, DiscoverNumberedCarouselAdapter.ViewHolder>(RelatedArticle.DIFF_UTIL) {

    /**
     * Longest title in the current list. It is an empty string until the first submitList and is
     * replaced on each later submit.
     */
    private var longestText: String = ""

    override fun submitList(list: MutableList<RelatedArticle>?) {
        // Articles with a null title are dropped first. A null list gives an empty string.
        longestText = list?.mapNotNull { it.title }?.longestString() ?: ""
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The tvNumber is 1-based and repeats every list length: with 5 items, position 7 shows 3.
        holder.bind(getItem(position), position % currentList.size + 1, longestText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateView(R.layout.item_discover_numbered_story), onItemClickListener)
    }

    /**
     * Clears the images the holder lists, after the base adapter has done its own recycling.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.imageViewsToRelease().forEach {
            it.clearImage()
        }
    }

    class ViewHolder(
        itemView: View,
        onItemClickListener: LandingVH.OnLandingItemClickListener,
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding = FeaturedStoryBinding.bind(itemView)
        /**
         * Set by bind. The listeners read this when the click happens, so before the first bind it
         * is null and taps do nothing.
         */
        private var relatedArticle: RelatedArticle? = null

        init {
            binding.root.setOnClickListener {
                relatedArticle?.let { onItemClickListener.onItemClick(it) }
            }

            binding.ivOptions.setOnClickListener { view ->
                relatedArticle?.let { onItemClickListener.onItemOptionsClick(view, it, true) }
            }
        }

        fun bind(relatedArticle: RelatedArticle, positionInCarousel: Int, longestText: String) {
            this.relatedArticle = relatedArticle

            binding.tvNumber.text = positionInCarousel.toString()
            binding.tvTitle.setHtmlText(relatedArticle.title)
            binding.tvLongestTitle.formatHtmlText(longestText)

            binding.ivImage.loadThumbnail(relatedArticle.thumbnail)

            binding.ivPlay.isVisible = relatedArticle.shouldShowPlayIcon
        }

        fun imageViewsToRelease(): List<ShapeableImageView> {
            return listOf(binding.ivImage)
        }
    }
}
