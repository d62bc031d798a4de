/*
 * Describes a section title row whose text may be null and whose text color is optional, drawn by
 * the view holder's label method.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R

data class DiscoverLabel(val title: String?, override val backgroundColor: Int, val textColor: Int? = null) : LandingItem(backgroundColor) {
    override val type: Int
        get() = R.layout.item_discover_label

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayLabel(this)
    }

    override fun sameAs(item: LandingItem) = item is DiscoverLabel
}
