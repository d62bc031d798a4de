/*
 * Chooses the followed-topics source from the pair's flag and re-emits it, mapped through
 * FollowStatusMapFlow with the pair's SubscriptionRequest and that same flag.
 */
package com.galledex.ui.main.topic_landing

import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import app.request.SubscriptionRequest

internal class TopicLandingFollowStatusLatest(
    private val viewModel: TopicLandingViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        pair: Pair<Boolean, SubscriptionRequest>
    ) {
        // When the flag is false, the repository is not called, and a single success holding an
        // empty list is used instead.
        val flow = when (pair.first) {
            false ->
                flowOf(
                    Resource.success(emptyList())
                )

            else ->
                viewModel.userInfoRepository.fetchFollowedTopics()
        }
        // emitAll suspends until the chosen flow completes.
        collector.emitAll(flow = FollowStatusMapFlow(flow, pair.second, pair.first))
    }
}
