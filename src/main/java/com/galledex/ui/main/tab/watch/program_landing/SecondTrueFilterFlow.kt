/*
 * Emits each true value from the upstream Boolean flow directly inside the upstream collect call
 * and silently skips every false.
 */
package com.galledex.ui.main.tab.watch.program_landing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SecondTrueFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect {
        if (it) {
            collector.emit(it)
        }
    }
}
