/*
 * Turns an error stream into an event stream one-for-one, in arrival order.
 */
package com.galledex.ui.main.video_details

import com.galledex.model.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps each upstream error in an event.
internal class ErrorEventFlow(
  private val upstream: Flow<Throwable>,
) : Flow<Event<out Throwable>> {
  override suspend fun collect(collector: FlowCollector<Event<out Throwable>>) {
    upstream.collect {
      // A fresh Event is built per throwable, so a repeated throwable still yields distinct
      // events.
      collector.emit(Event(it))
    }
  }
}
