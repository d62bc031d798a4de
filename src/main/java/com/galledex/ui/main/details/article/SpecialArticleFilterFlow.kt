/*
 * Collecting it collects upstream through SpecialArticleFilterCollector, so only Article values
 * reach the given collector.
 */
package com.galledex.ui.main.details.article

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialArticleFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(SpecialArticleFilterCollector(collector))
  }
}
