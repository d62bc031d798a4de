/*
 * Declares a landing-list entry that carries the featured stories, and optionally a title colour
 * and a thumbnail count.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class HomeFeaturedStory(
    val stories: List<Story>,
    override val backgroundColor: Int,
    val textColor: Int? = null,
    val numberOfThumbnailStories: Int? = null
) : LandingItem(
    backgroundColor = backgroundColor
) {
    override val type: Int = R.layout.item_home_featured_story

    /**
     * Any two featured-story entries match, whatever stories they hold.
     */
    override fun sameAs(item: LandingItem): Boolean = item is HomeFeaturedStory

    override fun displayIn(viewHolder: LandingVH) = viewHolder.displayHomeFeaturedStory(this)
}
