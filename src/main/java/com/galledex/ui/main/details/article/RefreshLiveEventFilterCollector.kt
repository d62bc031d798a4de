/*
 * Passes on only values that are Article instances and silently drops anything else, including
 * null.
 */
package com.galledex.ui.main.details.article

import com.galledex.content.model.Article
import kotlinx.coroutines.flow.FlowCollector

class RefreshLiveEventFilterCollector(private val unsafeFlow: FlowCollector<Any?>) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (value is Article) unsafeFlow.emit(value)
  }
}
