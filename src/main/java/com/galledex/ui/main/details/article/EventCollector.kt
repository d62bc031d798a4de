/*
 * Wraps each upstream value in an Event for the downstream collector; every value must be a
 * Throwable, or the cast throws.
 */
package com.galledex.ui.main.details.article

import com.galledex.model.Event
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(
    private val eventDownstream: FlowCollector<Event<Throwable>>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        eventDownstream.emit(Event(value as Throwable))
    }
}
