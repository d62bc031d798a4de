/*
 * Describes a carousel of several listen stories as a single landing row. displayIn routes it to
 * displayListenDirectionCarousel.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class ListenDirectionCarouselItem(
    val stories: List<Story>,
    override val backgroundColor: Int,
    override val showDivider: Boolean,
) : LandingItem(backgroundColor) {
    override val type: Int = R.layout.item_listen_direction_carousel

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayListenDirectionCarousel(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        // Any two carousel items count as the same row, whatever stories they hold.
        return item is ListenDirectionCarouselItem
    }
}
