/*
 * Collects upstream through RefreshLiveEventMapCollector to emit Article ids, so upstream must
 * already contain only Article values.
 */
package com.galledex.ui.main.details.article

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshLiveEventMapFlow(private val upstream: Flow<Any?>) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    upstream.collect(RefreshLiveEventMapCollector(collector))
  }
}
