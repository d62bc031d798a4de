/*
 * Turns a flow of Resource<ArticleDetails> into a flow of ArticleDetails, keeping only resources
 * whose data is non-null.
 */
package com.galledex.ui.main.details.article

import com.galledex.content.model.ArticleDetails
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleViewModelMapNotNull1(
    private val upstream: Flow<Resource<ArticleDetails>>
) :
    Flow<ArticleDetails> {
    public override suspend fun collect(collector: FlowCollector<ArticleDetails>) {
        // Each collect starts its own upstream collection.
        upstream.collect(
            ArticleViewModelMapNotNull1Collector(collector)
        )
    }
}
