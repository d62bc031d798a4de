/*
 * A spotlight row with no data of its own; any two spotlight items count as the same row, and
 * display goes to displaySpotlight.
 */
package com.galledex.ui.main.tab.my_feed.following

import com.sg.mc.android.itoday.R

/**
 * Represents the "Spotlight" item of Subscription.
 */
class HitSpotlight : HitItem() {
    override val type: Int = R.layout.item_subscription_spotlight

    override fun sameAs(item: HitItem): Boolean = item is HitSpotlight

    override fun displayIn(viewHolder: HitViewHolder) {
        viewHolder.displaySpotlight(this)
    }
}
