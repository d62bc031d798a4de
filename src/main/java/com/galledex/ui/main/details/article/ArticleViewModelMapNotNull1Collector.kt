/*
 * Receives resources from upstream and passes only their ArticleDetails payload downstream.
 */
package com.galledex.ui.main.details.article

import com.galledex.content.model.ArticleDetails
import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector

class ArticleViewModelMapNotNull1Collector(
    private val collector: FlowCollector<ArticleDetails>
) :
    FlowCollector<Resource<ArticleDetails>> {
    public override suspend fun emit(value: Resource<ArticleDetails>) {
        // A resource with null data emits nothing, so downstream never sees null.
        value.data?.let { collector.emit(it) }
    }
}
