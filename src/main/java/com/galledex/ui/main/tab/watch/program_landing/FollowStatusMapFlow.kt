/*
 * Flow that maps an upstream subscription Resource flow into (isAuthenticated, followed) pairs by
 * collecting it through a FollowStatusMapCollector.
 */
package com.galledex.ui.main.tab.watch.program_landing

import app.api.model.UserInfoResponse
import app.request.SubscriptionRequest
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowStatusMapFlow(
    private val upstream: Flow<Resource<List<UserInfoResponse.TodayRevamp.Subscriptions.Subscription>>>,
    private val isAuthenticated: Boolean,
    private val programmeInfo: SubscriptionRequest,
) : Flow<Pair<Boolean, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        // Each collect call starts a new collection of upstream and wraps the caller's collector,
        // so every value reaches that collector in the caller's coroutine.
        upstream.collect(
            FollowStatusMapCollector(
                collector,
                isAuthenticated,
                programmeInfo,
            ),
        )
    }
}
