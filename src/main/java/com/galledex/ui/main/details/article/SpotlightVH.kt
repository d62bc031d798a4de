/*
 * Shows a spotlight thumbnail in the article details list and reports its call-to-action on tap.
 * The click listener is set once in init and reads cta, which each bind overwrites. A recycled
 * holder therefore reports the spotlight it currently shows. While cta is null, or the listener is
 * null, taps do nothing.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.imageview.ShapeableImageView
import app.ui.binding.SpotlightBinding3
import app.util4.loadThumbnail
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Cta

class SpotlightVH(
    view: View,
    private val itemClickListener: ArticleAdapter.OnItemClickListener?,
) : ArticleDetailsVH(view) {

    companion object {
        const val LAYOUT_ID = R.layout.item_article_detail_spotlight
        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH = SpotlightVH(
            LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
            listener
        )
    }

    private val binding = SpotlightBinding3.bind(view)

    private var cta: Cta? = null

    init {
        itemView.setOnClickListener { cta?.let { itemClickListener?.onSpotlightClick(it) } }
    }

    override fun displaySpotlight(item: ArticleDetailsItem.Spotlight) {
        cta = item.spotlight.ctaInfo.cta
        binding.ivSpotlight.layout(0, 0, 0, 0)
        binding.ivSpotlight.loadThumbnail(item.spotlight.thumbnailUrl)
    }

    /**
     * Puts the thumbnail in the list that the base holder's image release works on.
     */
    override fun imageViewsToRelease(): List<ShapeableImageView> = listOf(binding.ivSpotlight)
}
