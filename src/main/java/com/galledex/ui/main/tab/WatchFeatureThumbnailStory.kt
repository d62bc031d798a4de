/*
 * Holds the data for a landing row with one featured watch story thumbnail, which
 * displayWatchFeatureThumbnailStory renders.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class WatchFeatureThumbnailStory(
    val story: Story,
    override val backgroundColor: Int,
    override val showDivider: Boolean,
    val textColor: Int? = null,
    val index: Int = -1
) : LandingItem(backgroundColor, showDivider) {

    override val type: Int = R.layout.item_watch_feature_thumbnail_story_content

    override fun displayIn(viewHolder: LandingVH) = viewHolder.displayWatchFeatureThumbnailStory(this)

    override fun sameAs(item: LandingItem): Boolean {
        // Rows match only by story id, so a change of color, divider or index still counts as the
        // same item.
        return item is WatchFeatureThumbnailStory && story.id == item.story.id
    }
}
