/*
 * Forwards the landing repository's component stream for an article's id into the caller's
 * collector unchanged.
 */
package com.galledex.ui.main.video_details

import com.galledex.content.model.ArticleDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.LoadComponents(viewModel: VideoDetailsViewModel, details: ArticleDetails,) {
  emitAll(viewModel.landingRepository.getComponents(details.id))
}
