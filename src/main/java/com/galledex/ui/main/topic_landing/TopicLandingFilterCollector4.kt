/*
 * Forwards true values and drops false ones; a value that is not a Boolean fails the cast and
 * throws.
 */
package com.galledex.ui.main.topic_landing

import kotlinx.coroutines.flow.FlowCollector

class TopicLandingFilterCollector4<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean) downstream.emit(value)
    }
}
