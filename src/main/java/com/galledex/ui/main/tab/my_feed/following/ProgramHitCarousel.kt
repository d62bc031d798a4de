/*
 * Carousel item holding a list of search hits. It hands itself to the holder's carousel display,
 * and any two carousels count as the same item.
 */
package com.galledex.ui.main.tab.my_feed.following

import search.SearchResult.SearchHit

class ProgramHitCarousel(val hits: List<SearchHit>) : HitItem() {
    override val type: Int
        get() = ProgramHitCarouselViewHolder.LAYOUT_ID

    override fun displayIn(viewHolder: HitViewHolder) {
        viewHolder.displayProgramCarousel(this)
    }

    override fun sameAs(item: HitItem) = item is ProgramHitCarousel
}
