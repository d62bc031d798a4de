/*
 * Wraps each topic list from upstream in an Event, keeping the order.
 */
package com.galledex.ui.main.tab.my_feed.select_interests

import com.galledex.content.model.Topic
import com.galledex.model.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicsEventFlow(private val upstream: Flow<List<Topic>>):
    Flow<Event<List<Topic>>> {
    override suspend fun collect(collector: FlowCollector<Event<List<Topic>>>) {
        // Suspends until upstream completes; an exception from upstream or from the downstream
        // collector propagates out of collect.
        upstream.collect(object: FlowCollector<List<Topic>> {
            override suspend fun emit(value: List<Topic>) {
                collector.emit(Event(value))
            }

        })
    }
}
