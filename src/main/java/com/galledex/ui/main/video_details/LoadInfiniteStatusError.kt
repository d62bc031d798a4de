/*
 * Emits ERROR for a failed load; the throwable passed in is not used.
 */
package com.galledex.ui.main.video_details

import com.galledex.model.Status
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun loadInfiniteStatusError(
    collector: FlowCollector<Status>,
    error: Throwable
) {
    collector.emit(Status.ERROR)
}
