/*
 * Unwraps each upstream Resource to its ArticleDetails, skipping wrappers whose data is null.
 */
package com.galledex.ui.main.video_details

import com.galledex.content.model.ArticleDetails
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleDetailsFlow(private val upstream: Flow<Resource<ArticleDetails>>) : Flow<ArticleDetails> {
    /**
     * Upstream order is kept, and a Resource with null data is skipped rather than raised as an
     * error.
     */
    override suspend fun collect(collector: FlowCollector<ArticleDetails>) =
        upstream.collect { resource -> resource.data?.let { articleDetails -> collector.emit(articleDetails) } }
}
