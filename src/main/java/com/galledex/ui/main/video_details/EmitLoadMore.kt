/*
 * Runs the load-more step for one video component and season inside a flow, so a thrown exception
 * reaches the caller as one Status.ERROR.
 */
package com.galledex.ui.main.video_details

import com.galledex.content.model.Season
import com.galledex.content.model.VideoComponent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import com.galledex.model.Status

internal suspend fun FlowCollector<Any?>.emit(viewModel: VideoDetailsViewModel, pair: Pair<VideoComponent, Season>,) {
  val component = pair.first
  val season = pair.second
  // After catch emits ERROR the flow completes normally, so the caller's collection is not
  // cancelled.
  emitAll(flow { loadMoreStatus(viewModel, component, season) }.catch { emit(Status.ERROR) })
}
