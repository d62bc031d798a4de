/*
 * Flow that maps subscription list resources into (isAuthenticated, isFollowing) pairs. Each
 * collect call wraps the given collector in FollowStatusInlinedMapCollector with the stored
 * request and flag.
 */
package com.galledex.ui.main.author_landing

import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.request.SubscriptionRequest
import app.api.model.UserInfoResponse.TodayRevamp.Subscriptions.Subscription

class FollowStatusMappedFlow(
    private val upstream: Flow<Resource<List<Subscription>?>>,
    private val subscriptionRequest: SubscriptionRequest,
    private val isAuthenticated: Boolean
) : Flow<Pair<Boolean, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        // The upstream is collected anew for every collector, and the authentication flag is fixed
        // at construction rather than read per value.
        upstream.collect(
            FollowStatusInlinedMapCollector(
                downstream = collector,
                subscriptionRequest = subscriptionRequest,
                isAuthenticated = isAuthenticated
            )
        )
    }
}
