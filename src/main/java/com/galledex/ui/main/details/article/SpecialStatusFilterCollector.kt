/*
 * Forwards a Status only when it equals SUCCESS; every other status is dropped without emitting
 * anything.
 */
package com.galledex.ui.main.details.article

import com.galledex.model.Status
import kotlinx.coroutines.flow.FlowCollector

class SpecialStatusFilterCollector(private val unsafeFlow: FlowCollector<Status>) : FlowCollector<Status> {
  override suspend fun emit(value: Status) {
    if (value == Status.SUCCESS) unsafeFlow.emit(value)
  }
}
