/*
 * List item that wraps one search hit with its subscriptions and a divider flag; it renders itself
 * by calling displayNormalHit on whatever holder it is given.
 */
package com.galledex.ui.main.tab.my_feed.following

import androidx.annotation.LayoutRes
import com.sg.mc.android.itoday.R
import search.SearchResult.SearchHit
import app.user.Subscription

class NormalHit(
    val hit: SearchHit,
    val subscriptions: List<Subscription>,
    val showDivider: Boolean,
) : HitItem() {

    @LayoutRes
    override val type: Int = R.layout.item_subscription_normal

    /**
     * Identity is the hit id alone, so a hit whose title or subscriptions changed still counts as
     * the same item.
     */
    override fun sameAs(item: HitItem) =
        item is NormalHit && item.hit.id == hit.id

    override fun displayIn(viewHolder: HitViewHolder) =
        viewHolder.displayNormalHit(this)
}
