/*
 * Unwraps each Resource and forwards its non-null data to the downstream collector; a Resource
 * whose data is null emits nothing.
 */
package com.galledex.ui.main.details.article

import com.galledex.content.model.ArticleDetails
import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector

class RefreshLiveEventMapNotNullCollector(private val unsafeFlow: FlowCollector<ArticleDetails>) :
    FlowCollector<Resource<ArticleDetails>> {
  override suspend fun emit(value: Resource<ArticleDetails>) {
    value.data?.let { unsafeFlow.emit(it) }
  }
}
