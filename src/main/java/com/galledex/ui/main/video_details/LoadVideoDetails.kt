/*
 * Relays the repository's details stream for one video id, with kind "video" and the view model's
 * brand string, unchanged.
 */
package com.galledex.ui.main.video_details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.LoadVideoDetails(viewModel: VideoDetailsViewModel, videoId: String,) {
  emitAll(viewModel.videoRepository.getVideoDetails(videoId, "video", viewModel.brandString))
}
