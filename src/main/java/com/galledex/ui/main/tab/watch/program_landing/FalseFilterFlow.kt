/*
 * Passes on only the false values of an upstream Boolean flow and drops every true, emitting each
 * value as it arrives.
 */
package com.galledex.ui.main.tab.watch.program_landing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FalseFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect {
        if (!it) {
            collector.emit(it)
        }
    }
}
