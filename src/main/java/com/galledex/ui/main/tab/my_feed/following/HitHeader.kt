/*
 * A header row in the subscription list; it carries its title text and passes itself to the
 * holder's displayHeader.
 */
package com.galledex.ui.main.tab.my_feed.following

import com.sg.mc.android.itoday.R

/**
 * Represents the "header" item of Subscription.
 */
class HitHeader(val header: String) : HitItem() {
    override val type: Int = R.layout.item_subscription_header

    /**
     * Any two headers count as the same row, so a new title updates that row rather than adding
     * one.
     */
    override fun sameAs(item: HitItem): Boolean = item is HitHeader

    override fun displayIn(viewHolder: HitViewHolder) {
        viewHolder.displayHeader(this)
    }
}
