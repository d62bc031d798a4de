/*
 * Forwards only values that are Article instances; anything else, null included, is dropped
 * without error.
 */
package com.galledex.ui.main.details.article

import com.galledex.content.model.Article
import kotlinx.coroutines.flow.FlowCollector

class SpecialArticleFilterCollector(private val unsafeFlow: FlowCollector<Any?>) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (value is Article) unsafeFlow.emit(value)
  }
}
