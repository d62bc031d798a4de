/*
 * Maps a Resource stream to the ArticleDetails it carries, emitting one value for each Resource
 * that has non-null data.
 */
package com.galledex.ui.main.video_details

import com.galledex.content.model.ArticleDetails
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleDetailsFlowFromResource(private val upstream: Flow<Resource<ArticleDetails>>) : Flow<ArticleDetails> {
    /**
     * Each emit suspends until the downstream collector accepts the value.
     */
    override suspend fun collect(collector: FlowCollector<ArticleDetails>) =
        upstream.collect { resource -> resource.data?.let { articleDetails -> collector.emit(articleDetails) } }
}
