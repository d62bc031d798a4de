/*
 * A cold flow: each collect runs the upstream anew through a ResourceStatusAltCollector, so the
 * downstream sees only each Resource's status.
 */
package com.galledex.ui.main.details.article

import com.galledex.model.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ResourceStatusAltFlow(private val upstream: Flow<Any?>) : Flow<Status> {
    override suspend fun collect(downstream: FlowCollector<Status>) {
        upstream.collect(
            ResourceStatusAltCollector(
                downstream,
            ),
        )
    }
}
