/*
 * Base for every row of the minute landing list. bind stores the optional text size on both item
 * and holder before displayIn, so the subclass's display call can read it.
 */
package com.galledex.ui.main.tab.minute

import com.galledex.content.model.Story
import com.galledex.settings.model.TextSize

sealed class MinuteCardLandingItem {
    open var textSize: TextSize? = null
    abstract val type: Int
    fun bind(viewHolder: MinuteCardLandingVH, size: TextSize? = null) {
        this.textSize = size
        viewHolder.textSize = textSize
        displayIn(viewHolder)
    }

    abstract fun currentItem(): Story?
    abstract fun sameAs(item: MinuteCardLandingItem): Boolean
    abstract fun displayIn(viewHolder: MinuteCardLandingVH)
}
