/*
 * Emits a single ERROR status to the collector for a failure.
 */
package com.galledex.ui.main.video_details

import com.galledex.model.Status
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Status>.loadMoreStatusError(cause: Throwable) {
    emit(Status.ERROR)
}
