package com.galledex.ui.main.topic_landing

import kotlinx.coroutines.flow.Flow

/** Filter a Boolean flow to emit only when true */
private class SpecialTrueFlow2(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        // Same filter as SpecialTrueFlow: false is dropped, true passes through.
        upstream.collect { value ->
            if (value) collector.emit(value)
        }
    }
}
