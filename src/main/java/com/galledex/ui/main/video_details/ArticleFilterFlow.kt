package com.galledex.ui.main.video_details

import com.galledex.content.model.Article
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the upstream values that are articles.
internal class ArticleFilterFlow(
  private val upstream: Flow<Any?>,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect {
      // Non-article values, including null, are dropped silently rather than failing the
      // collection.
      if (it is Article) collector.emit(it)
    }
  }
}
