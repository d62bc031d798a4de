/*
 * Passes each received resource's error downstream and drops resources whose error is null,
 * whatever their data type.
 */
package com.galledex.ui.main.details.article

import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector

class ArticleViewModelMapNotNull3Collector(
    private val collector: FlowCollector<Throwable>
) :
    FlowCollector<Resource<*>> {
    public override suspend fun emit(value: Resource<*>) {
        (value.error)?.let { collector.emit(it) }
    }
}
