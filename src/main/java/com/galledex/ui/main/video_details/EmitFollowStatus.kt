package com.galledex.ui.main.video_details

import app.request.SubscriptionRequest
import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Without the flag, an empty successful list stands in for the repository's data.
internal suspend fun FlowCollector<Any?>.emit(
  viewModel: VideoDetailsViewModel,
  pair: Pair<SubscriptionRequest, Boolean>,
) {
  // Only the Boolean decides whether the following list is fetched; the request is just handed on.
  val request = pair.first
  val isAuthenticated = pair.second
  emitAll(
    followStatusMapFlow(
      if (isAuthenticated) viewModel.userInfoRepository.fetchFollowedVideos() else flowOf(Resource.success(emptyList())),
      isAuthenticated,
      request))
}
