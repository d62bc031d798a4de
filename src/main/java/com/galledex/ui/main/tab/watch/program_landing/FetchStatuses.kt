/*
 * Emits LOADING, fetches the programme's components through the repository, then emits SUCCESS.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.galledex.content.repository.LandingRepository
import com.galledex.model.Status
import kotlinx.coroutines.flow.FlowCollector

suspend fun fetchStatuses(
    landingRepository: LandingRepository,
    programmeId: String,
    collector: FlowCollector<Status>,
) {
    collector.emit(Status.LOADING)
    landingRepository.fetchComponents(programmeId)
    // Skipped if fetchComponents throws; the exception propagates to the caller.
    collector.emit(Status.SUCCESS)
}
