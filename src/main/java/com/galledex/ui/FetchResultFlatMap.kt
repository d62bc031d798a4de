/*
 * Runs a result fetch for a landing id as a status flow, and routes any thrown error to the error
 * handler instead of the collector.
 */
package com.galledex.ui

import com.galledex.model.Status
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

private suspend fun FlowCollector<Status>.fetchResultFlatMap(
    landingId: String,
    model: HomeDataViewModel
) {
    // Set before the flow runs, so the id is kept even if the fetch then fails.
    model.landingId = landingId
    emitAll(
        flow { fetchResultFlowBlock(landingId, model) }
            .catch { e ->
                fetchResultFlowErrorHandler(e, model)
            }
    )
}
