/*
 * Landing list item for a single featured story, with optional title color plus label and watch
 * flags; displayIn routes it to the holder's displayFeaturedStory.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class FeaturedStory(val story: Story,
                         override val backgroundColor: Int,
                         val textColor: Int? = null,
                         val labelDisplay: Boolean = true,
                         val isWatchItem: Boolean = false) : LandingItem(backgroundColor) {
    override val type: Int
        get() = R.layout.item_featured_story

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayFeaturedStory(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        // Identity is the story id alone, so changes to the other fields keep the same item.
        return item is FeaturedStory && story.id == item.story.id
    }
}
