/*
 * Landing-list entry holding a list of stories, which binds itself by handing itself to the view
 * holder's matching display method.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class WatchFeaturedDirectionStory(
        val stories: List<Story>,
        override val backgroundColor: Int,
) : LandingItem(backgroundColor, true) {
    override val type: Int
        get() = R.layout.item_watch_featured_direction_story

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayWatchFeaturedDirectionStory(this)
    }

    /**
     * Matches any other instance of this type, whatever stories it holds.
     */
    override fun sameAs(item: LandingItem) = item is WatchFeaturedDirectionStory
}
