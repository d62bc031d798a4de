/*
 * Turns each subscription Resource into a pair of the fixed authentication flag and whether this
 * programme is followed, then forwards that pair downstream.
 */
package com.galledex.ui.main.tab.watch.program_landing

import app.api.model.UserInfoResponse
import app.request.SubscriptionRequest
import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector

class FollowStatusMapCollector(
    private val downstream: FlowCollector<Pair<Boolean, Boolean>>,
    private val isAuthenticated: Boolean,
    private val programmeInfo: SubscriptionRequest,
) : FlowCollector<Resource<List<UserInfoResponse.TodayRevamp.Subscriptions.Subscription>>> {

    override suspend fun emit(value: Resource<List<UserInfoResponse.TodayRevamp.Subscriptions.Subscription>>) {
        // Followed is true if any subscription's uuid equals the programme's uuid, so uuids [a, b]
        // with programme b give true; null data or an empty list gives false.
        downstream.emit(
            Pair(
                isAuthenticated,
                (value.data?.any { it.uuid == programmeInfo.uuid } ?: false),
            ),
        )
    }
}
