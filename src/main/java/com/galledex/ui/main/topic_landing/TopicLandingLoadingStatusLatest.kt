/*
 * Wraps emitLoadingStatus for one resource in a cold flow and re-emits everything it produces into
 * the collector, suspending until that flow finishes.
 */
package com.galledex.ui.main.topic_landing

import com.galledex.model.Resource
import com.galledex.content.model.TopicLanding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll

internal class TopicLandingLoadingStatusLatest {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        resource: Resource<TopicLanding>
    ) {
        val flow = flow { emitLoadingStatus(this, resource) }
        collector.emitAll(flow)
    }
}
