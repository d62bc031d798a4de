/*
 * Wraps each Int and Boolean pair from the upstream flow in an Event, like FlagEventFlow but with
 * an inline collector.
 */
package com.galledex.ui.main.tab.my_feed.select_interests

import com.galledex.model.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairEventFlow(private val upstream: Flow<Pair<Int, Boolean>>) :
    Flow<Event<Pair<Int, Boolean>>> {
    override suspend fun collect(collector: FlowCollector<Event<Pair<Int, Boolean>>>) {
        // Each call to collect starts a fresh collection of upstream.
        upstream.collect(object: FlowCollector<Pair<Int, Boolean>> {
            override suspend fun emit(value: Pair<Int, Boolean>) {
                collector.emit(Event(value))
            }

        })
    }
}
