/*
 * Placeholder row with no story. Its type is the skeleton layout id, so it is shown by the
 * skeleton holder.
 */
package com.galledex.ui.main.tab.minute

import com.galledex.content.model.Story

data class MinuteCardSkeletonItem(
    val hasDivider: Boolean = true,
) : MinuteCardLandingItem() {
    override val type: Int = MinuteCardSkeletonVH.LAYOUT_ID
    override fun currentItem(): Story? = null
    /**
     * Any two skeleton rows count as the same, even when their hasDivider values differ.
     */
    override fun sameAs(item: MinuteCardLandingItem): Boolean = item is MinuteCardSkeletonItem
    override fun displayIn(viewHolder: MinuteCardLandingVH) {
        viewHolder.displaySkeletonCardStory(this)
    }
}
