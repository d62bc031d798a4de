/*
 * Landing item that pairs a lead story with a list of further stories. Its view type is the
 * primary section layout id. Two items match when their lead stories have the same id.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class PrimaryFeaturedStory(
    val story: Story,
    val stories: List<Story>,
    override val backgroundColor: Int,
    override val showDivider: Boolean
) : LandingItem(backgroundColor) {

    /**
     * The layout id doubles as the view type, as it does in the other landing items.
     */
    override val type: Int get() = R.layout.layout_primary_section

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayPrimaryFeaturedStory(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        return item is PrimaryFeaturedStory && story.id == item.story.id
    }
}
