/*
 * Picks the details source for a topic id from the triple's third flag.
 */
package com.galledex.ui.main.topic_landing

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

internal class TopicLandingSubscriptionLatest(
    private val viewModel: TopicLandingViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        pair: Pair<String, Triple<Boolean?, Boolean?, Boolean>>
    ) {
        // True selects minute details and false selects topic details. In both cases each emitted
        // resource is first handed to a new SubscriptionRequestResourceCollector for the view
        // model, and then emitAll forwards it into the collector.
        val flow = when (pair.second.third) {
            true -> viewModel.topicLandingRepository.getMinuteDetails(pair.first).onEach {
                SubscriptionRequestResourceCollector(viewModel)(it)
            }

            else -> viewModel.topicLandingRepository.getTopicDetails(pair.first).onEach {
                SubscriptionRequestResourceCollector(viewModel)(it)
            }
        }
        collector.emitAll(flow)
    }
}
