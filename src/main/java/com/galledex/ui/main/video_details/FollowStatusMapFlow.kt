/*
 * Maps a subscription-list flow to a flow of (authenticated, subscribed) pairs, so each upstream
 * item yields exactly one pair.
 */
package com.galledex.ui.main.video_details

import app.api.model.UserInfoResponse.TodayRevamp.Subscriptions.Subscription
import app.request.SubscriptionRequest
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun followStatusMapFlow(
    upstream: Flow<Resource<List<Subscription>?>>,
    isAuthenticated: Boolean,
    programeInfo: SubscriptionRequest
): Flow<Pair<Boolean, Boolean>> = object : Flow<Pair<Boolean, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        // Nothing runs until collect is called, and each collect starts a fresh upstream
        // collection through followStatusFlowCollector.
        upstream.collect(followStatusFlowCollector(collector, isAuthenticated, programeInfo))
    }
}
