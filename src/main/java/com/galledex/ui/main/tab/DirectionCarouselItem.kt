/*
 * Wraps a list of stories as the direction carousel row, with a background color and divider flag,
 * and hands drawing to the matching view holder method.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class DirectionCarouselItem(val stories: List<Story>, override val backgroundColor: Int, override val showDivider: Boolean) :
    LandingItem(backgroundColor) {
    override val type: Int
        get() = R.layout.item_watch_direction_carousel_story_container

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayDirectionCarousel(this)
    }

    /**
     * Matching ignores the stories, so any two items of this class count as the same row.
     */
    override fun sameAs(item: LandingItem) = item is DirectionCarouselItem
}
