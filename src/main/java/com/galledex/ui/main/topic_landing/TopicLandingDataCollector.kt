/*
 * Unwraps each Resource and forwards only its data field, so downstream receives the data, which
 * may be null, without the wrapper.
 */
package com.galledex.ui.main.topic_landing

import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector

class TopicLandingDataCollector<T>(private val downstream: FlowCollector<T?>) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) = downstream.emit(value.data)
}
