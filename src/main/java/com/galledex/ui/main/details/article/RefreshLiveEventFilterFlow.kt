/*
 * When collected, this flow collects upstream through RefreshLiveEventFilterCollector, so
 * downstream sees only Article values.
 */
package com.galledex.ui.main.details.article

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshLiveEventFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(RefreshLiveEventFilterCollector(collector))
  }
}
