/*
 * Unwraps each resource in the upstream flow and emits its TopicLanding data, which may be null.
 */
package com.galledex.ui.main.topic_landing

import com.galledex.content.model.TopicLanding
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicLandingSpecialFlow7(private val upstream: Flow<Resource<TopicLanding>?>) :
    Flow<TopicLanding?> {

    override suspend fun collect(collector: FlowCollector<TopicLanding?>) {
        // A null resource throws instead of emitting anything.
        upstream.collect { value ->
            collector.emit(value!!.data)
        }
    }
}
