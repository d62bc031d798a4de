/*
 * Relays one infinite section component's load emissions into the caller's flow, with upstream
 * failures handed to an error emitter.
 */
package com.galledex.ui.main.video_details

import com.galledex.content.model.BrandedSectionInfiniteComponent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun FlowCollector<Any?>.emit(viewModel: VideoDetailsViewModel, component: BrandedSectionInfiniteComponent,) {
  // catch sees only exceptions thrown upstream of it, not those raised by downstream collectors.
  emitAll(flow { loadInfiniteStatus(viewModel, component, this) }.catch { loadInfiniteStatusError(this, it) })
}
