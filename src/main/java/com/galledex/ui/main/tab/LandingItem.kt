/*
 * Sealed base for landing rows; each row names its layout resource as its type and shows itself in
 * a LandingVH. bind stores the text size on both the item and the holder, then runs the shared
 * display before the subtype's own display.
 */
package com.galledex.ui.main.tab

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import com.galledex.settings.model.TextSize

sealed class LandingItem(open @ColorInt val backgroundColor: Int, open val showDivider: Boolean = false) {
    @get:LayoutRes
    abstract val type: Int

    open var textSize: TextSize? = null

    abstract fun displayIn(viewHolder: LandingVH)
    abstract fun sameAs(item: LandingItem): Boolean

    fun bind(viewHolder: LandingVH, size: TextSize? = null) {
        this.textSize = size
        viewHolder.textSize = textSize
        viewHolder.displayLandingItem(item = this)
        displayIn(viewHolder)
    }
}
