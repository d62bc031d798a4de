/*
 * Landing item for a section header name. displayIn routes it to displayHeader, and sameAs treats
 * any Header as the same item.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R

data class Header(val name: String?, override val backgroundColor: Int) : LandingItem(backgroundColor) {
    override val type = R.layout.item_landing_header

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayHeader(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        return item is Header
    }
}
