package com.galledex.ui.main.topic_landing

import kotlinx.coroutines.flow.Flow

/** Filter flow of Boolean to emit only when true. */
private class SpecialTrueFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        // False values are dropped, so this flow never emits false and may emit nothing.
        upstream.collect { value ->
            if (value) collector.emit(value)
        }
    }
}
