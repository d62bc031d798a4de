/*
 * Story row in the thumbnail layout. Identity is the story id, so a changed story with the same id
 * updates in place, and hasDivider defaults to true.
 */
package com.galledex.ui.main.topic_landing

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class TopicLandingThumbnailStoryItem(
    val story: Story,
    val hasDivider: Boolean = true
) : TopicLandingItem() {
    override val type = R.layout.topic_item_thumbnail_story

    override fun sameAs(item: TopicLandingItem) =
        item is TopicLandingThumbnailStoryItem && story.id == item.story.id

    override fun displayIn(viewHolder: TopicLandingVH) {
        viewHolder.displayThumbnailStory(this)
    }
}
