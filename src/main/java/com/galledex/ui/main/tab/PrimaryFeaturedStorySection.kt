/*
 * Landing item for the featured top story section, holding a lead story and a story list, drawn
 * through displayPrimaryFeaturedStorySection.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class PrimaryFeaturedStorySection(val story: Story, val stories: List<Story>,
                                       override val backgroundColor: Int
                                       ) :
    LandingItem(backgroundColor) {

    override val type: Int
        get() = R.layout.item_featured_top_story_section

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayPrimaryFeaturedStorySection(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        // Identity comes from the first entry of stories, not from story. Both lists must be
        // non-empty, because stories[0] throws IndexOutOfBoundsException on an empty list.
        return item is PrimaryFeaturedStorySection && stories[0].id == item.stories[0].id
    }
}
