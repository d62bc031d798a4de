/*
 * Describes a landing row that holds a list of stories. displayIn sends it to the holder's
 * displayFourColumnFixedListing, and sameAs matches any other FourColumnFixedListing, whatever its
 * stories.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class FourColumnFixedListing(
    val story: List<Story>,
    override val backgroundColor: Int,
    val textColor: Int? = null,
    val labelDisplay: Boolean = true
) :
    LandingItem(backgroundColor) {

    override val type = R.layout.item_four_col_listing

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayFourColumnFixedListing(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        return item is FourColumnFixedListing
    }
}
