/*
 * Transparent spacer entry whose space value LandingSpacingVH uses to set the row height.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R

class LandingSpacingItem(val space: Int) : LandingItem(R.color.transparent) {
    override val type: Int
        get() = LandingSpacingVH.LAYOUT_ID

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displaySpace(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        // Any two spacers match, whatever their space values.
        return item is LandingSpacingItem
    }
}
