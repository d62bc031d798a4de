/*
 * Wraps a newsletter subscription component as a landing item, routed to
 * displaySubscriptionSection. The refresh flag is part of equality, so toggling it makes the item
 * differ in content while sameAs still matches.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.SubscriptionComponent

data class SubscriptionItem(
    val subscriptionComponent: SubscriptionComponent,
    override val backgroundColor: Int,
    var isRefresh: Boolean? = true
) : LandingItem(backgroundColor) {

    override val type: Int
        get() = R.layout.item_details_newsletter_subscription

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displaySubscriptionSection(this)
    }

    /**
     * Identity depends only on the component id. Colour and refresh state are ignored here.
     */
    override fun sameAs(item: LandingItem): Boolean {
        return (item is SubscriptionItem) &&
            (subscriptionComponent.id == item.subscriptionComponent.id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionItem) return false
        if (subscriptionComponent != other.subscriptionComponent) return false
        if (backgroundColor != other.backgroundColor) return false
        if (isRefresh != other.isRefresh) return false
        return true
    }

    override fun hashCode(): Int {
        var result = subscriptionComponent.hashCode()
        result = 31 * result + backgroundColor
        // A null refresh flag contributes 0. For example, a component hash of 1 and colour 2 with
        // a null flag give 31 * (31 * 1 + 2) + 0 = 1023.
        result = 31 * result + (isRefresh?.hashCode() ?: 0)
        return result
    }
}
