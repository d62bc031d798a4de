/*
 * List item holding related stories for a numbered carousel. Its layout resource serves as its
 * view type, and it binds through displayWatchNumberedCarousel.
 */
package com.galledex.ui.main.video_details

import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle

data class WatchNumberedCarouselItem(
    val stories: List<RelatedArticle>,
    override val backgroundColor: Int
) : VideoDetailsItem(backgroundColor) {

    override val type: Int = R.layout.item_watch_numbered_carousel

    override fun displayIn(viewHolder: VideoDetailsVH) {
        viewHolder.displayWatchNumberedCarousel(this)
    }

    /**
     * Matching ignores the stories, so any two carousel items count as the same.
     */
    override fun sameAs(item: VideoDetailsItem): Boolean {
        return item is WatchNumberedCarouselItem
    }
}
