/*
 * List item that shows a Story in the featured layout. Its view type is the layout id, and
 * displayIn hands it to the holder's displayFeaturedStory.
 */
package com.galledex.ui.main.video_details

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class FeaturedStory(
    val story: Story,
    override val backgroundColor: Int,
    val textColor: Int? = null
) : VideoDetailsItem(backgroundColor) {
    override val type: Int = R.layout.item_featured_story

    override fun displayIn(viewHolder: VideoDetailsVH) {
        viewHolder.displayFeaturedStory(this)
    }

    /**
     * Matches on story id alone, so a colour change still counts as the same item.
     */
    override fun sameAs(item: VideoDetailsItem): Boolean =
        item is FeaturedStory && this.story.id == item.story.id
}
