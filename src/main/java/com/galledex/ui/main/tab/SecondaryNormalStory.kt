/*
 * A landing-list item for a group of secondary stories, displayed through displaySecondaryStory
 * with item_story_secondary as its view type.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class SecondaryNormalStory(
    val stories: List<Story>,
    override val backgroundColor: Int,
    override val showDivider: Boolean,
    val firstStory: Boolean,
    val showCategory: Boolean,
): LandingItem(backgroundColor, showDivider) {
    override val type: Int = R.layout.item_story_secondary

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displaySecondaryStory(this)
    }

    /**
     * Matches any SecondaryNormalStory, ignoring its stories and flags.
     */
    override fun sameAs(item: LandingItem): Boolean {
        return item is SecondaryNormalStory
    }
}
