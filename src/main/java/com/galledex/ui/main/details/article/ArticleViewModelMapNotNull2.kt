/*
 * Exposes the non-null ArticleDetails of each upstream Resource as its own flow, and hands the
 * filtering to ArticleViewModelMapNotNull2Collector.
 */
package com.galledex.ui.main.details.article

import com.galledex.content.model.ArticleDetails
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleViewModelMapNotNull2(
    private val upstream: Flow<Resource<ArticleDetails>>
) :
    Flow<ArticleDetails> {
    public override suspend fun collect(collector: FlowCollector<ArticleDetails>) {
        // Upstream is collected once for each downstream collect call.
        upstream.collect(
            ArticleViewModelMapNotNull2Collector(collector)
        )
    }
}
