/*
 * Passes a value downstream only when Resource reports it as a success; other values are dropped
 * without notice.
 */
package com.galledex.ui

import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector

class ResourceSuccessFilterCollector2<T : Resource<out Unit>>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (Resource.isSuccess(value)) downstream.emit(value)
    }
}
