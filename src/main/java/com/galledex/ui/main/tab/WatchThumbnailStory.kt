/*
 * Wraps one story as a landing item drawn by displayWatchThumbnailStory, with an optional text
 * color and an index that defaults to -1.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class WatchThumbnailStory(
	val story: Story,
	override val backgroundColor: Int,
	override val showDivider: Boolean,
	val textColor: Int? = null,
	val index: Int = -1,
) : LandingItem(backgroundColor, showDivider) {
	override val type = R.layout.item_thumbnail_story_common
	override fun displayIn(viewHolder: LandingVH) = with(viewHolder) { displayWatchThumbnailStory(this@WatchThumbnailStory) }

	/**
	 * Identity is the story id alone, so a changed color or index still counts as the same item.
	 */
	override fun sameAs(item: LandingItem) = item is WatchThumbnailStory && story.id == item.story.id
}
