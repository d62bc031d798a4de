/*
 * Wraps a Story as a landing list item that is drawn by NormalStoryVH through its layout id. Two
 * items match when their story ids are equal, even if their colours differ.
 */
package com.galledex.ui.main.tab

import com.galledex.content.model.Story

data class NormalStory(
    val story: Story,
    override val backgroundColor: Int,
    override val showDivider: Boolean,
    val textColor: Int?=null
) : LandingItem(backgroundColor, showDivider) {

    override val type: Int
        get() = NormalStoryVH.LAYOUT_ID

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayNormalStory(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        return item is NormalStory && story.id == item.story.id
    }
}
