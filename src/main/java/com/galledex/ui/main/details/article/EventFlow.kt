/*
 * A cold flow: each collect runs the upstream anew through an EventCollector, so every Throwable
 * reaches the downstream wrapped in an Event.
 */
package com.galledex.ui.main.details.article

import com.galledex.model.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class EventFlow(private val upstream: Flow<Any?>) : Flow<Event<Throwable>> {
    override suspend fun collect(downstream: FlowCollector<Event<Throwable>>) {
        upstream.collect(
            EventCollector(
                downstream,
            ),
        )
    }
}
