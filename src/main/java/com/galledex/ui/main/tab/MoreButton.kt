/*
 * Landing row for a "more" button; it carries the Component, the Cta to open and the label, and
 * displayIn passes itself to the holder's displayMoreButton.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Component
import com.galledex.content.model.Cta

data class MoreButton(val component: Component, val cta: Cta, val label: String, override val backgroundColor: Int) :
    LandingItem(backgroundColor) {
    override val type: Int
        get() = R.layout.item_more

    /**
     * Any two MoreButton items match, even with a different cta or label.
     */
    override fun sameAs(item: LandingItem): Boolean {
        return item is MoreButton
    }

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayMoreButton(this)
    }
}
