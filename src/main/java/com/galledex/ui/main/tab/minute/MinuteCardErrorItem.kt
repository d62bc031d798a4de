/*
 * List item for the error card. Any two error items count as the same, whatever their hasDivider
 * values.
 */
package com.galledex.ui.main.tab.minute

import com.galledex.content.model.Story

data class MinuteCardErrorItem(val hasDivider: Boolean = false) : MinuteCardLandingItem() {
    override val type: Int = MinuteCardErrorVH.LAYOUT_ID

    override fun currentItem(): Story? = null

    override fun displayIn(viewHolder: MinuteCardLandingVH) = viewHolder.displayErrorCard(this)

    override fun sameAs(item: MinuteCardLandingItem) = item is MinuteCardErrorItem
}
