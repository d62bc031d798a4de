/*
 * Turns each subscription list resource into a Pair of the fixed authentication flag and whether
 * the list holds the requested uuid, then emits it downstream.
 */
package com.galledex.ui.main.author_landing

import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector
import app.request.SubscriptionRequest
import app.api.model.UserInfoResponse.TodayRevamp.Subscriptions.Subscription

class FollowStatusInlinedMapCollector<T>(
    private val downstream: FlowCollector<T>,
    private val subscriptionRequest: SubscriptionRequest,
    private val isAuthenticated: Boolean
) : FlowCollector<Resource<List<Subscription>?>> {
    override suspend fun emit(value: Resource<List<Subscription>?>) {
        // Following when one of the user's subscriptions has the requested uuid
        val isFollowing = value.data?.any { it.uuid == subscriptionRequest.uuid } ?: false
        // One Pair goes out for every upstream value, whatever its resource state; null data
        // yields (isAuthenticated, false).
        downstream.emit(Pair(isAuthenticated, isFollowing) as T)
    }
}
