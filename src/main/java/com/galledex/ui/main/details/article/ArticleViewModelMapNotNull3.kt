/*
 * Turns a flow of any Resource into a flow of Throwables, keeping only the error of each resource
 * that has one.
 */
package com.galledex.ui.main.details.article

import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleViewModelMapNotNull3(
    private val upstream: Flow<Resource<*>>
) :
    Flow<Throwable> {
    public override suspend fun collect(collector: FlowCollector<Throwable>) {
        upstream.collect(
            ArticleViewModelMapNotNull3Collector(collector)
        )
    }
}
