package com.galledex.ui.main.tab.watch.program_landing

import com.galledex.content.repository.LandingRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun <T> FlowCollector<T>.emitFetchFlow(
        viewModel: WatchProgramLandingViewModel,
        landingRepository: LandingRepository,
        id: String,
) = emitAll(flow(fetchFlowBlock(landingRepository, id)).catch {
    cause -> fetchFlowError(viewModel, cause)
})
