/*
 * Collecting this flow collects upstream through RefreshLiveEventMapNotNullCollector, yielding
 * plain ArticleDetails and dropping resources without data; nothing runs before collect.
 */
package com.galledex.ui.main.details.article

import com.galledex.content.model.ArticleDetails
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshLiveEventMapNotNullFlow(private val upstream: Flow<Resource<ArticleDetails>>) : Flow<ArticleDetails> {
  override suspend fun collect(collector: FlowCollector<ArticleDetails>) {
    upstream.collect(RefreshLiveEventMapNotNullCollector(collector))
  }
}
