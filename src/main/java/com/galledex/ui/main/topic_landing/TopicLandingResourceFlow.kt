/*
 * Wraps a TopicLanding resource flow so that each collect routes upstream values through
 * TopicLandingResourceCollector, which reports errors to the view model and forwards every
 * resource.
 */
package com.galledex.ui.main.topic_landing

import com.galledex.content.model.TopicLanding
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicLandingResourceFlow(
    private val upstream: Flow<Resource<TopicLanding>>,
    private val viewModel: TopicLandingViewModel
) : Flow<Resource<TopicLanding>> {
    override suspend fun collect(collector: FlowCollector<Resource<TopicLanding>>) {
        upstream.collect(TopicLandingResourceCollector(collector, viewModel))
    }
}
