/*
 * Wraps a story as a topic landing row that uses the minute thumbnail layout and is bound by that
 * holder's method.
 */
package com.galledex.ui.main.topic_landing

import com.galledex.content.model.Story

data class MinuteThumbnailStoryItem(
    val story: Story,
    val hasDivider: Boolean = true,
) : TopicLandingItem() {

    override val type: Int
        get() = MinuteThumbnailStoryVH.LAYOUT_ID

    override fun displayIn(viewHolder: TopicLandingVH) {
        viewHolder.displayMinuteThumbnailStory(this)
    }

    /**
     * Rows match by story id alone, so two items differing only in hasDivider count as the same
     * row.
     */
    override fun sameAs(item: TopicLandingItem): Boolean =
        item is MinuteThumbnailStoryItem && story.id == item.story.id
}
