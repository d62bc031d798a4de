/*
 * Brackets a load-more of the season's program playlist with LOADING and then SUCCESS statuses,
 * each paired with the same component.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.galledex.content.model.Component
import com.galledex.content.model.Season
import com.galledex.content.repository.LandingRepository
import com.galledex.model.Status
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Pair<@JvmSuppressWildcards Status, @JvmSuppressWildcards Component>>.emitLoadMoreProgramStatus(component: Component, landingRepository: LandingRepository, season: Season) {
    emit(Status.LOADING to component)
    landingRepository.loadMoreProgramPlaylist(season)
    // Reached only when loadMoreProgramPlaylist returns normally; if it throws, LOADING is the
    // last emission and the exception propagates.
    emit(Status.SUCCESS to component)
}
