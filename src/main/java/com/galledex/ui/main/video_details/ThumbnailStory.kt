/*
 * A list entry wrapping one Story, reporting the thumbnail layout as its view type and handing
 * itself to the view holder's displayThumbnailStory to be drawn.
 */
package com.galledex.ui.main.video_details

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class ThumbnailStory(
    val story: Story,
    override val backgroundColor: Int,
    override val showDivider: Boolean,
    val textColor: Int? = null
) : VideoDetailsItem(backgroundColor) {

    override val type = R.layout.item_thumbnail_story

    override fun displayIn(viewHolder: VideoDetailsVH) {
        viewHolder.displayThumbnailStory(this)
    }

    /**
     * Two entries match when both are ThumbnailStory and their stories share an id, even if their
     * colours or divider flags differ.
     */
    override fun sameAs(item: VideoDetailsItem): Boolean =
        item is ThumbnailStory && story.id == item.story.id
}
