/*
 * Reports any failure to the collector as a single ERROR status.
 */
package com.galledex.ui.main.author_landing

import com.galledex.model.Status
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitErrorStatus(flow: FlowCollector<Status>, error: Throwable) {
    flow.emit(Status.ERROR)
}
