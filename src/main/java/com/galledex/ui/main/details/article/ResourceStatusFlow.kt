/*
 * Exposes an upstream of Resource values as a flow of their statuses, collecting the upstream
 * afresh through a ResourceStatusCollector on each collect.
 */
package com.galledex.ui.main.details.article

import com.galledex.model.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResourceStatusFlow(private val upstream: Flow<Any?>) : Flow<Status> {
    override suspend fun collect(downstream: FlowCollector<Status>) {
        upstream.collect(
            ResourceStatusCollector(
                downstream
            )
        )
    }
}
