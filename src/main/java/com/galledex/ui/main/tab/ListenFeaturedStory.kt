/*
 * Describes the featured listen block as one landing row that holds a list of stories. displayIn
 * routes it to displayListenFeaturedStory.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class ListenFeaturedStory(
    val stories: List<Story>,
    override val backgroundColor: Int,
) : LandingItem(backgroundColor) {
    override val type: Int = R.layout.item_listen_featured_story

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayListenFeaturedStory(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        // Matches any other ListenFeaturedStory regardless of its stories.
        return item is ListenFeaturedStory
    }
}
