/*
 * Holds the data for a landing row with a fixed list of stories shown in two columns. The view
 * holder whose layout id equals type renders it.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class TwoColumnFixedListing(
    val story: List<Story>,
    override val backgroundColor: Int,
    val textColor: Int? = null,
    val labelDisplay: Boolean = true
) : LandingItem(backgroundColor) {

    override val type: Int = R.layout.item_two_col_listing

    override fun displayIn(viewHolder: LandingVH) = viewHolder.displayTwoColumnFixedListing(this)

    /**
     * Any two such rows count as the same item, whatever stories they hold.
     */
    override fun sameAs(item: LandingItem): Boolean {
        return item is TwoColumnFixedListing
    }
}
