/*
 * Passes the ArticleDetails inside each received resource downstream, and drops any resource whose
 * data is null.
 */
package com.galledex.ui.main.details.article

import com.galledex.content.model.ArticleDetails
import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector

class ArticleViewModelMapNotNull2Collector(
    private val collector: FlowCollector<ArticleDetails>
) :
    FlowCollector<Resource<ArticleDetails>> {
    public override suspend fun emit(value: Resource<ArticleDetails>) {
        // Null data emits nothing, so downstream sees only values.
        value.data?.let { collector.emit(it) }
    }
}
