/*
 * Base type for games landing rows. Each row supplies a layout type, a span count, an identity and
 * its display dispatch.
 */
package com.galledex.ui.main.tab.games

import com.galledex.settings.model.TextSize

abstract class GameLandingItem {
    abstract fun displayIn(viewHolder: GamesLandingVH)
    abstract val type: Int
    abstract val spanCount: Int
    abstract fun sameAs(item: GameLandingItem): Boolean
    abstract val uuid: String?

    open var textSize: TextSize? = null

    fun bind(viewHolder: GamesLandingVH, size: TextSize? = null) {
        this.textSize = size
        // This is set before displayIn so the display code reads the new size.
        viewHolder.textSize = textSize
        displayIn(viewHolder)
    }
}
