package com.galledex.ui.main.tab.my_feed.select_interests

import com.galledex.content.model.MySubscription
import app.user.Subscription

/**
 * Predicate that matches a subscription whose uuid equals this MySubscription's id.
 */
internal class SubscriptionIdMatcher(
    private val mySubscription: MySubscription
) : (Subscription) -> Boolean {
    override fun invoke(sub: Subscription): Boolean {
        return sub.uuid == mySubscription.id
    }
}
