/*
 * Emits the id of each incoming Article; any other value, null included, makes the cast throw.
 */
package com.galledex.ui.main.details.article

import com.galledex.content.model.Article
import kotlinx.coroutines.flow.FlowCollector

class RefreshLiveEventMapCollector(private val unsafeFlow: FlowCollector<String>) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    unsafeFlow.emit((value as Article).id)
  }
}
