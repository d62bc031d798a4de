/*
 * List item that shows a Story in the standard story layout, with a divider flag and an optional
 * title colour. displayIn calls displayNormalStory, and sameAs compares story ids only.
 */
package com.galledex.ui.main.video_details

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class NormalStory(
    val story: Story,
    override val backgroundColor: Int,
    override val showDivider: Boolean,
    val textColor: Int? = null
) : VideoDetailsItem(backgroundColor) {
    override val type: Int = R.layout.item_story

    override fun displayIn(viewHolder: VideoDetailsVH) {
        viewHolder.displayNormalStory(this)
    }

    override fun sameAs(item: VideoDetailsItem): Boolean =
        item is NormalStory && this.story.id == item.story.id
}
