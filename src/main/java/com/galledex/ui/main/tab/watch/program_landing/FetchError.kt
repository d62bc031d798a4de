/*
 * Stores the failure in the view model's _error holder, then emits ERROR to the status collector.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.galledex.model.Status
import kotlinx.coroutines.flow.FlowCollector

suspend fun WatchProgramLandingViewModel.handleFetchError(
    e: Throwable,
    collector: FlowCollector<Status>,
) {
    _error.value = e
    collector.emit(Status.ERROR)
}
