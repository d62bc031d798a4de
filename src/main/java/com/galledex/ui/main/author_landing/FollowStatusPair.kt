/*
 * Drops the Unit trigger value and pairs the authentication flag with the subscription request.
 */
package com.galledex.ui.main.author_landing

import app.request.SubscriptionRequest

fun followStatusPair(
    o: Unit,
    isAuthenticated: Boolean,
    subscriptionRequest: SubscriptionRequest
) = Pair(isAuthenticated, subscriptionRequest)
