/*
 * Suspend function object that, for a component and the selected season, streams load-more results
 * as status and component pairs into the collector, turning a failure while loading into an error
 * emission for that component instead of an exception.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.galledex.content.model.Component
import com.galledex.content.model.Season
import com.galledex.content.repository.LandingRepository
import com.galledex.model.Status
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class WatchProgramLandingMoreStatusLambda(
    private val landingRepository: LandingRepository,
) : suspend (FlowCollector<Pair<Status, Component>>, Pair<Component, Season>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Pair<Status, Component>>,
        componentAndSeason: Pair<Component, Season>,
    ) {
        val component = componentAndSeason.first
        val selectedSeason = componentAndSeason.second
        val flow = flow {
            emitLoadMoreProgramStatus(component, landingRepository, selectedSeason)
        }.catch {
            emitLoadMoreProgramError(component, it)
        }
        collector.emitAll(flow)
    }
}
