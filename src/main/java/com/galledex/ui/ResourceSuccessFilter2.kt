/*
 * Wraps a resource flow so collectors receive only success resources, filtering through the second
 * success collector passed upstream.
 */
package com.galledex.ui

import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun ResourceSuccessFilter2(
    upstream: Flow<Resource<out Unit>>
): Flow<Resource<out Unit>> = object : Flow<Resource<out Unit>> {
    override suspend fun collect(collector: FlowCollector<Resource<out Unit>>) {
        upstream.collect(ResourceSuccessFilterCollector2(collector))
    }
}
