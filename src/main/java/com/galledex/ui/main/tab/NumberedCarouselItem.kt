/*
 * Holds the related articles for the numbered carousel row. sameAs is true for any other
 * NumberedCarouselItem, whatever its stories, so the list treats all such items as one row.
 */
package com.galledex.ui.main.tab

import com.galledex.content.model.RelatedArticle

data class NumberedCarouselItem(
    val stories: List<RelatedArticle>,
    override val backgroundColor: Int,
) : LandingItem(backgroundColor) {

    override val type: Int
        get() = NumberedCarouselVH.LAYOUT_ID

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayNumberedCarousel(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        return item is NumberedCarouselItem
    }
}
