/*
 * Landing list item carrying a list of stories for the listen block, shown through the holder's
 * displayFeaturedStoryListen.
 */
package com.galledex.ui.main.tab

import com.galledex.content.model.Story

data class FeaturedStoryListen(
    val story: List<Story>,
    override val backgroundColor: Int,
    override val showDivider: Boolean,
    val textColor: Int? = null,
) : LandingItem(backgroundColor) {
    override val type: Int
        get() = FeaturedStoryListenVH.LAYOUT_ID

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayFeaturedStoryListen(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        // Any two instances match, whatever stories they hold.
        return item is FeaturedStoryListen
    }
}
