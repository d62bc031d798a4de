/*
 * Forwards each value of the view model's edition result flow to the calling collector.
 */
package com.galledex.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

private suspend fun <T> FlowCollector<T>.fetchEditionFlatMap(
    model: HomeDataViewModel,
    unit: Unit
) = emitAll(
    flow {
        // The cast is unchecked, so a mismatched element type fails only where a value is later
        // used.
        @Suppress("UNCHECKED_CAST")
        emitAll(model.fetchEditionResult() as Flow<T>)
    }
)
