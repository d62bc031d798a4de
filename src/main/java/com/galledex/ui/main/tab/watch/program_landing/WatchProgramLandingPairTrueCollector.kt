package com.galledex.ui.main.tab.watch.program_landing

import kotlinx.coroutines.flow.FlowCollector

/**
 * Acts as a trigger: each upstream emission yields exactly one pair.
 */
class WatchProgramLandingPairTrueCollector(
    private val collector: FlowCollector<Pair<Boolean, Boolean>>,
) : FlowCollector<Boolean> {
    // The upstream value is ignored; always emits (true, true).
    override suspend fun emit(value: Boolean) {
        collector.emit(true to true)
    }
}
