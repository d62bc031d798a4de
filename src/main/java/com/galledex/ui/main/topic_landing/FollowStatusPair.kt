package com.galledex.ui.main.topic_landing

import app.request.SubscriptionRequest

/** Pairs the authentication flag with the subscription request */
private suspend fun followStatusPair(
    res: Unit,
    isAuthenticated: Boolean,
    subscriptionRequest: SubscriptionRequest?
): Pair<Boolean, SubscriptionRequest?> {
    // res is ignored; a null subscriptionRequest is passed through unchanged.
    return Pair(isAuthenticated, subscriptionRequest)
}
