/*
 * Carries the articles of a numbered carousel together with its component id and a scroll position
 * that the view holder rewrites as the user snaps between cards.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle

/**
 * scrollingPosition is a var, so the same item instance records the latest snapped index.
 */
data class DiscoverNumberedCarouselItem(
    val componentId: String,
    val articles: List<RelatedArticle>,
    var scrollingPosition: Int,
    override val backgroundColor: Int
) : LandingItem(backgroundColor, true) {
    override val type: Int
        get() = R.layout.item_discover_numbered_carousel

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayDiscoverNumberedCarousel(this)
    }

    /**
     * Any two numbered carousel items match, whatever their articles or positions.
     */
    override fun sameAs(item: LandingItem) = item is DiscoverNumberedCarouselItem
}
