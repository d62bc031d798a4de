/*
 * Wraps each Boolean it receives in an Event and passes it on to the downstream collector.
 */
package com.galledex.ui.main.tab.my_feed.select_interests

import com.galledex.model.Event
import kotlinx.coroutines.flow.FlowCollector

class FlagEventEmitter(private val collector: FlowCollector<Event<Boolean>>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(Event(value))
    }
}
