/*
 * Wraps a resource flow so collectors receive only success resources; the filtering is done by the
 * collector handed upstream.
 */
package com.galledex.ui

import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private fun ResourceSuccessFilter(
    upstream: Flow<Resource<out Unit>>
): Flow<Resource<out Unit>> = object : Flow<Resource<out Unit>> {
    override suspend fun collect(collector: FlowCollector<Resource<out Unit>>) {
        upstream.collect(ResourceSuccessFilterCollector(collector))
    }
}
