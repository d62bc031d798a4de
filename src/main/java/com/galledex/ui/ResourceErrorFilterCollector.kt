/*
 * Passes a value downstream only when Resource reports it as an error; other values are dropped
 * without notice.
 */
package com.galledex.ui

import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector

class ResourceErrorFilterCollector<T : Resource<out Unit>>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (Resource.isError(value)) downstream.emit(value)
    }
}
