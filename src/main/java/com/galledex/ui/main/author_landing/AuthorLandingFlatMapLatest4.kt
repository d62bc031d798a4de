/*
 * Builds follow status for a subscription request. A set trigger fetches the followed authors, and
 * a clear trigger uses a successful empty list. AuthorLandingFollowStatusMap wraps either flow
 * with the request and trigger, and its values are forwarded.
 */
package com.galledex.ui.main.author_landing

import app.request.SubscriptionRequest
import app.api.model.UserInfoResponse.TodayRevamp.Subscriptions.Subscription
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class AuthorLandingFlatMapLatest4(
    private val viewModel: AuthorLandingViewModel
) {
    
    suspend operator fun invoke(collector: FlowCollector<Any?>, triggerAndRequest: Pair<Boolean, SubscriptionRequest>) {
        val followedAuthors: Flow<Resource<List<Subscription>>>
        val request: SubscriptionRequest
        val trigger: Boolean
        trigger = triggerAndRequest.first
        request = triggerAndRequest.second
        // Followed authors are only fetched when triggered; otherwise an empty list is used
        followedAuthors = if (!trigger) flowOf(Resource.success(emptyList())) else viewModel.userInfoRepository.fetchFollowedAuthors()
        // With (false, request) the wrapped source emits one success holding an empty list and
        // then completes, with no repository call.
        collector.emitAll(AuthorLandingFollowStatusMap(followedAuthors, request, trigger))
    }
}
