/*
 * Turns a flow of Resource wrappers into a flow of their ArticleDetails payloads, dropping any
 * emission whose data is null.
 */
package com.galledex.ui.main.video_details

import com.galledex.content.model.ArticleDetails
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleDetailsDataFlow(private val upstream: Flow<Resource<ArticleDetails>>) : Flow<ArticleDetails> {
    /**
     * A Resource holding only an error produces nothing here.
     */
    override suspend fun collect(collector: FlowCollector<ArticleDetails>) =
        upstream.collect { resource -> resource.data?.let { articleDetails -> collector.emit(articleDetails) } }
}
