/*
 * Each upstream emission yields exactly one pair, and the authentication flag is fixed at
 * construction and repeated unchanged.
 */
package com.galledex.ui.main.topic_landing

import app.api.model.UserInfoResponse
import app.request.SubscriptionRequest
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow

/** Map a Flow<Resource<List<Subscription>>> (user follows) -> Pair(isAuthenticated, isSubscribed) */
internal class FollowStatusMapFlow(
    private val upstream: Flow<Resource<List<UserInfoResponse.TodayRevamp.Subscriptions.Subscription>>>,
    private val subscriptionRequest: SubscriptionRequest,
    private val isAuthenticated: Boolean
) : Flow<Pair<Boolean, Boolean>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Pair<Boolean, Boolean>>) {
        upstream.collect { res ->
            val list = res.data
            // Followed is true when any subscription's uuid equals the request's uuid, and null
            // data or an empty list gives false.
            val isFollowed = list?.any { sub -> sub.uuid == subscriptionRequest.uuid } ?: false
            collector.emit(isAuthenticated to isFollowed)
        }
    }
}
