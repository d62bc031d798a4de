/*
 * Landing item for one story in the primary thumbnail layout. It renders through
 * displayPrimaryThumbnailStory, and two items count as the same when their story ids are equal.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class PrimaryThumbnailStory(
    val story: Story,
    override val backgroundColor: Int,
    override val showDivider: Boolean
) : LandingItem(
    backgroundColor = backgroundColor,
    showDivider = showDivider
) {

    override val type: Int = R.layout.item_thumbnail_story_primary

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayPrimaryThumbnailStory(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        return item is PrimaryThumbnailStory &&
                story.id == item.story.id
    }
}
