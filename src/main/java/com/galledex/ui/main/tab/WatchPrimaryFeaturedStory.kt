/*
 * Landing-list entry for one story in the top featured layout, bound by handing itself to the view
 * holder.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class WatchPrimaryFeaturedStory(
        val story: Story,
        override val backgroundColor: Int,
) : LandingItem(backgroundColor) {
    /**
     * The layout resource id doubles as this item's type value.
     */
    override val type: Int
        get() = R.layout.item_watch_featured_top_story

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayWatchPrimaryFeaturedStory(this)
    }

    override fun sameAs(item: LandingItem) =
            item is WatchPrimaryFeaturedStory && story.id == item.story.id
}
