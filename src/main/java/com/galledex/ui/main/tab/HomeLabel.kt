/*
 * Describes a plain label row on the landing list: it carries the title and colours, and its
 * displayIn hands itself to the view holder's displayLabel.
 */
package com.galledex.ui.main.tab

import androidx.annotation.ColorInt
import com.sg.mc.android.itoday.R

data class HomeLabel(val title: String?, @ColorInt override val backgroundColor: Int, @ColorInt val textColor: Int? = null): LandingItem(backgroundColor) {
    /**
     * Only the type is checked, so any two HomeLabel items match whatever their title or colours.
     */
    override fun sameAs(item: LandingItem) = item is HomeLabel

    override val type: Int = R.layout.item_home_label

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayLabel(this)
    }
}
