/*
 * Reduces a resource stream to a status-only stream, one status per resource in arrival order,
 * dropping each payload.
 */
package com.galledex.ui.main.video_details

import com.galledex.model.Resource
import com.galledex.model.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream resource to its status.
internal class VideoDetailsStatusFlow(
  private val upstream: Flow<Resource<*>>,
) : Flow<Status> {
  override suspend fun collect(collector: FlowCollector<Status>) {
    upstream.collect {
      // Repeated statuses pass through as they come.
      collector.emit(it.status)
    }
  }
}
