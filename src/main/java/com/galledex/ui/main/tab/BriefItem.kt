/*
 * Wraps a brief component as a landing list row: its layout resource id is its view type, and
 * drawing it is handed to the view holder's brief display method.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.BriefComponent

data class BriefItem(val component: BriefComponent, val labelColor: Int, override val backgroundColor: Int) : LandingItem(backgroundColor) {
    override val type: Int
        get() = R.layout.item_brief

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayBrief(this)
    }

    /**
     * Two rows match only when both are briefs with equal labels, so the colors are not compared.
     */
    override fun sameAs(item: LandingItem): Boolean {
        return item is BriefItem && component.label == item.component.label
    }
}
