/*
 * Landing-list entry for one story, bound through the view holder's featured-story display method.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class WatchFeaturedStory(
        val story: Story,
        override val backgroundColor: Int,
        ) : LandingItem(backgroundColor) {
    override val type: Int
        get() = R.layout.item_watch_featured_story

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayWatchFeaturedStory(this)
    }

    /**
     * Identity rests on the story id alone, so an edited story with the same id still counts as
     * the same item.
     */
    override fun sameAs(item: LandingItem) = item is WatchFeaturedStory && story.id == item.story.id
}
