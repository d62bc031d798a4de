package com.galledex.ui.main.video_details

import com.galledex.content.model.Season
import com.galledex.content.model.VideoComponent
import com.galledex.model.Status
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

// Emits LOADING, loads more items for the current video id, then emits SUCCESS.
suspend fun FlowCollector<Status>.loadMoreStatus(
    viewModel: VideoDetailsViewModel,
    component: VideoComponent,
    season: Season
) {
    emit(Status.LOADING)
    // Suspends until an id is available; only the current id is used, and later ids do not restart
    // this load.
    val id = viewModel._idFlow.first()

    viewModel.videoRepository.loadMore(id, component, season)
    // Skipped if loadMore throws.
    emit(Status.SUCCESS)
}
