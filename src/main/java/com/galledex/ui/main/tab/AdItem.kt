/*
 * Landing list row that shows leader ads by passing its label and display flags to
 * LandingVH.displayAds.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement

data class AdItem(
    val label: String?,
    val ads: List<Advertisement>?,
    val labelDisplay: Boolean,
    override var backgroundColor: Int,
    var showTopDivider: Boolean = true,
    var showBottomDivider: Boolean = true,
    var showAds: Boolean = true
) : LandingItem(backgroundColor, true) {

    override val type: Int
        get() = R.layout.item_leader_ad

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayAds(
            this,
            label ?: "",
            labelDisplay,
            showTopDivider,
            showBottomDivider,
            showAds
        )
    }

    /**
     * Two AdItems count as the same when their ad lists are equal; label, colour and divider flags
     * are ignored.
     */
    override fun sameAs(item: LandingItem) = item is AdItem && item.ads == ads
}
