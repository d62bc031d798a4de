/*
 * Story landing item rendered via displayThumbnailStory; two items are the same when their story
 * ids match.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class ThumbnailStory(
        val story: Story,
        override val backgroundColor: Int,
        override val showDivider: Boolean,
        val textColor: Int? = null,
        val index: Int = -1,
) : LandingItem(backgroundColor, showDivider) {
    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayThumbnailStory(this)
    }

    override val type: Int = R.layout.item_thumbnail_story

    override fun sameAs(item: LandingItem): Boolean {
        return (item is ThumbnailStory) && (story.id == item.story.id)
    }
}
