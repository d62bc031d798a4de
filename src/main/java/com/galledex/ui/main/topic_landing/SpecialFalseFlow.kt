package com.galledex.ui.main.topic_landing

import kotlinx.coroutines.flow.Flow

/** Filter flow of Boolean to emit only when false */
private class SpecialFalseFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        // True values are dropped, so only false reaches the collector, possibly never.
        upstream.collect { value ->
            if (!value) collector.emit(value)
        }
    }
}
