package com.galledex.ui.main.tab.watch.program_landing

import kotlinx.coroutines.flow.FlowCollector

/**
 * Same as the pair-true collector, but the second element is false.
 */
class WatchProgramLandingPairTrueFalseCollector(
    private val collector: FlowCollector<Pair<Boolean, Boolean>>,
) : FlowCollector<Boolean> {
    // The upstream value is ignored; always emits (true, false).
    override suspend fun emit(value: Boolean) {
        collector.emit(true to false)
    }
}
