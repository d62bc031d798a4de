package com.galledex.ui.main.tab.watch.program_landing

import app.request.SubscriptionRequest
import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class WatchProgramLandingFollowStatusLambda(
    private val viewModel: WatchProgramLandingViewModel,
) : suspend (FlowCollector<Resource<List<UserInfo>>>, Pair<SubscriptionRequest, Boolean>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Resource<List<UserInfo>>>,
        subscriptionAndFollow: Pair<SubscriptionRequest, Boolean>,
    ) {
        val subscription = subscriptionAndFollow.first
        val isFollow = subscriptionAndFollow.second
        // Only observe the user info when following; otherwise emit an empty success.
        val source = if (isFollow) {
            // User info is collected only when the wrapped flow is collected.
            viewModel.userInfoRepository.observeUserInfo()
        } else {
            flowOf(Resource.success(emptyList<UserInfo>()))
        }
        // Both branches share one wrapper, so unfollow still yields exactly one empty success
        // through it.
        collector.emitAll(WatchProgramLandingFollowStatusFlow(source, isFollow, subscription))
    }
}
