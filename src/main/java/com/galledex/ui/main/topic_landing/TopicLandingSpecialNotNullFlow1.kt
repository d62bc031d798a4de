/*
 * Filters a flow of nullable resources down to their errors, each wrapped in a new Event.
 */
package com.galledex.ui.main.topic_landing

import com.galledex.model.Event
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicLandingSpecialNotNullFlow1(private val upstream: Flow<Resource<*>?>) :
    Flow<Event<Throwable>> {

    /**
     * A null resource throws, and each error found gets its own new Event instance.
     */
    override suspend fun collect(collector: FlowCollector<Event<Throwable>>) {
        // Only resources carrying an error are passed on.
        upstream.collect { value ->
            value!!.error?.let { Event(it) }?.let { collector.emit(it) }
        }
    }
}
