/*
 * Forwards every status that fetchStatuses emits for the id into this collector, and passes any
 * exception thrown during the fetch to the view model's handleFetchError.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.galledex.content.repository.LandingRepository
import com.galledex.model.Status
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun FlowCollector<Status>.emitFetchFlow(
        viewModel: WatchProgramLandingViewModel,
        landingRepository: LandingRepository,
        id: String,
) = emitAll(flow { fetchStatuses(landingRepository, id, this) }.catch {
    // Here this is the downstream collector, so anything handleFetchError emits follows the
    // statuses already sent.
    cause -> viewModel.handleFetchError(cause, this)
})
