/*
 * A cold flow that narrows the upstream to MicroSite values: each collect runs the upstream anew
 * through a FilterIsInstanceCollector wrapping the downstream.
 */
package com.galledex.ui.main.details.article

import com.galledex.content.model.MicroSite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FilterIsInstanceFlow(private val upstream: Flow<Any?>) : Flow<MicroSite> {
    override suspend fun collect(downstream: FlowCollector<MicroSite>) {
        upstream.collect(
            FilterIsInstanceCollector(
                downstream
            )
        )
    }
}
