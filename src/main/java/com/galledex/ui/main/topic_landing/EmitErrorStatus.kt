/*
 * Emits Status.ERROR to the collector; the throwable is never inspected.
 */
package com.galledex.ui.main.topic_landing

import com.galledex.model.Status

private suspend fun emitErrorStatus(collector: kotlinx.coroutines.flow.FlowCollector<Status>, t: Throwable) {
    collector.emit(Status.ERROR)
}
