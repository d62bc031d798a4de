/*
 * Extracts the error from each upstream Resource and emits nothing for Resources without one.
 */
package com.galledex.ui.main.video_details

import com.galledex.content.model.ArticleDetails
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResourceErrorFlow(private val upstream: Flow<Resource<ArticleDetails>>) : Flow<Throwable> {
    /**
     * A Resource carrying both data and an error still emits its error here.
     */
    override suspend fun collect(collector: FlowCollector<Throwable>) =
        upstream.collect { resArticleDetails -> resArticleDetails.error?.let { error -> collector.emit(error) } }
}
