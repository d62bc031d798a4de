/*
 * Keeps only true values from an upstream Boolean flow, so for input false, true, true the
 * collector receives true, true.
 */
package com.galledex.ui.main.tab.watch.program_landing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ThirdTrueFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect {
        if (it) {
            collector.emit(it)
        }
    }
}
