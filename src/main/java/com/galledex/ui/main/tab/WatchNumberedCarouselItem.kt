/*
 * Landing-list entry wrapping related articles for a numbered carousel layout, which it binds by
 * passing itself to the view holder.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle

data class WatchNumberedCarouselItem(
        val stories: List<RelatedArticle>,
        override val backgroundColor: Int,
) : LandingItem(backgroundColor) {
        override val type: Int
                get() = R.layout.item_watch_numbered_carousel

        override fun displayIn(viewHolder: LandingVH) {
                viewHolder.displayWatchNumberedCarousel(this)
        }

        /**
         * Any two carousel items match, regardless of their article lists.
         */
        override fun sameAs(item: LandingItem) = item is WatchNumberedCarouselItem
}
