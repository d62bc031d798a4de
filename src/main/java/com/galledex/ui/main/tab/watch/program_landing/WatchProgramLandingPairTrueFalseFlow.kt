/*
 * Cold flow that emits the pair (true, false) once for each upstream boolean, whatever its value;
 * collecting it collects the upstream.
 */
package com.galledex.ui.main.tab.watch.program_landing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WatchProgramLandingPairTrueFalseFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Pair<Boolean, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        upstream.collect(WatchProgramLandingPairTrueFalseCollector(collector))
    }
}
