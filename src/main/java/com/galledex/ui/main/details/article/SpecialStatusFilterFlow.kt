/*
 * Collecting it runs upstream through SpecialStatusFilterCollector, so the downstream collector
 * sees only SUCCESS statuses, possibly repeated.
 */
package com.galledex.ui.main.details.article

import com.galledex.model.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialStatusFilterFlow(private val upstream: Flow<Status>) : Flow<Status> {
  override suspend fun collect(collector: FlowCollector<Status>) {
    upstream.collect(SpecialStatusFilterCollector(collector))
  }
}
