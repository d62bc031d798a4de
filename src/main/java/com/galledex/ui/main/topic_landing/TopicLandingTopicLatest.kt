/*
 * Forwards every emission of the repository's topic landing flow into the collector, unpacking the
 * nested triple into the call's six arguments.
 */
package com.galledex.ui.main.topic_landing

import com.galledex.content.model.TopicLanding
import com.galledex.model.Resource
import com.galledex.ui.main.sort_filter.SortFilter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class TopicLandingTopicLatest(
    private val viewModel: TopicLandingViewModel
) {
    /**
     * Argument order is the id, the three flags in order, the Int and the SortFilter. For example,
     * (("t1", (true, false, true)), 2, filter) calls getTopicLanding("t1", true, false, true, 2,
     * filter).
     */
    suspend operator fun invoke(
        collector: FlowCollector<Resource<TopicLanding>>,
        triple: Triple<Pair<String, Triple<Boolean, Boolean, Boolean>>, Int, SortFilter>
    ) =
        collector.emitAll(
            viewModel.topicLandingRepository.getTopicLanding(
                triple.first.first,
                triple.first.second.first,
                triple.first.second.second,
                triple.first.second.third,
                triple.second,
                triple.third
            )
        )
}
