/*
 * Wraps a Story as a landing card row that uses the minute_card_item layout and is drawn by the
 * view holder's thumbnail-story method.
 */
package com.galledex.ui.main.tab.minute

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class MinuteThumbnailStoryItem(
    val story: Story,
    val hasDivider: Boolean = true
) : MinuteCardLandingItem() {
    override val type: Int = R.layout.minute_card_item

    override fun currentItem(): Story = story

    override fun displayIn(viewHolder: MinuteCardLandingVH) =
        viewHolder.displayMinuteThumbnailStory(this)

    /**
     * Rows match on story id only, so a change in hasDivider still counts as the same item.
     */
    override fun sameAs(item: MinuteCardLandingItem): Boolean =
        item is MinuteThumbnailStoryItem
                && this.story.id == item.story.id
}
