/*
 * Binds a FeaturedRelatedArticle to the featured related-article layout and forwards clicks to the
 * landing click listener. create inflates the layout and builds the holder. init hides the play
 * icon and wires the root and options clicks, which read the article stored by the latest
 * displayFeaturedRelatedArticle call. Media details go on to the inherited displayMediaContent.
 */
package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.ui.custom_view.TimeInfoView
import app.ui.binding.VideoItemBinding9
import app.util4.loadThumbnail
import app.util4.setHtmlText

class FeaturedRelatedArticleVH(view: View,
                               itemClickListener: LandingVH.OnLandingItemClickListener) : ImageRelatedArticleVH(view) {
    private val binding = VideoItemBinding9.bind(view)
    override val timeInfoView: TimeInfoView
        get() = binding.timeInfoView
    override val ivPlay: AppCompatImageView
        get() = binding.icPlay

    override fun imageViewsToRelease(): List<ShapeableImageView> {
        return listOf(binding.ivImage)
    }

    /**
     * Null until the first bind, so clicks before that do nothing.
     */
    private var relatedArticle: RelatedArticle? = null

    override fun displayFeaturedRelatedArticle(item: FeaturedRelatedArticle) {
        // Kept for the click listeners, which stay attached across binds when the holder is reused
        // for another item.
        val relatedArticle = item.relatedArticle.also { this.relatedArticle = it }
        with(binding) {
            ivImage.loadThumbnail(relatedArticle.thumbnail)
            tvTitle.setHtmlText(relatedArticle.title)
        }
        displayMediaContent(relatedArticle)
    }

    init {
        binding.icPlay.visibility = View.GONE
        binding.root.setOnClickListener { relatedArticle?.let { item -> itemClickListener.onItemClick(item) } }
        binding.ivOptions.setOnClickListener { view ->
            relatedArticle?.let { item -> itemClickListener.onItemOptionsClick(view, item, false) }
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_related_article_featured
        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            return FeaturedRelatedArticleVH(
                LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
                itemClickListener
            )
        }
    }
}
