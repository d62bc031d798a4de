/*
 * Suspend function object that, given a subscription request and a follow flag, picks a source of
 * followed-video resources and re-emits everything FollowStatusMapFlow builds from that source,
 * the flag and the request. When following, the source is the view model's user-info repository;
 * otherwise it is a single empty success, so the map flow still receives exactly one resource.
 */
package com.galledex.ui.main.tab.watch.program_landing

import app.api.model.UserInfoResponse.TodayRevamp.Subscriptions.Subscription
import app.request.SubscriptionRequest
import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class WatchProgramLandingFollowStatusLambda(
    private val viewModel: WatchProgramLandingViewModel,
) : suspend (FlowCollector<Pair<Boolean, Boolean>>, Pair<SubscriptionRequest, Boolean>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Pair<Boolean, Boolean>>,
        subscriptionAndFollow: Pair<SubscriptionRequest, Boolean>,
    ) {
        val subscription = subscriptionAndFollow.first
        val isFollow = subscriptionAndFollow.second
        // Only observe the user info when following; otherwise emit an empty success.
        val source = if (isFollow) {
            viewModel.userInfoRepository.fetchFollowedVideos()
        } else {
            flowOf(Resource.success(emptyList<Subscription>()))
        }
        collector.emitAll(FollowStatusMapFlow(source, isFollow, subscription))
    }
}
