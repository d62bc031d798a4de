/*
 * Suspend function object that forwards every component list from the repository's flow for the
 * given id into the collector, returning only when that flow completes.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.galledex.content.model.Component
import com.galledex.content.repository.LandingRepository
import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class WatchProgramLandingComponentsLambda(
    private val landingRepository: LandingRepository,
) : suspend (FlowCollector<List<Component>>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<Component>>, id: String) {
        collector.emitAll(landingRepository.getComponents(id))
    }
}
