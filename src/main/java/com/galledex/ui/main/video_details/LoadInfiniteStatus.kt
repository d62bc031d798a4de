/*
 * Loads the next infinite-list page through the view model's repository, emitting LOADING before
 * the call and SUCCESS after.
 */
package com.galledex.ui.main.video_details

import com.galledex.content.model.BrandedSectionInfiniteComponent
import com.galledex.model.Status
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun loadInfiniteStatus(
    viewModel: VideoDetailsViewModel,
    brandedSectionInfiniteComponent: BrandedSectionInfiniteComponent,
    collector: FlowCollector<Status>
) {
    collector.emit(Status.LOADING)
    // Advanced before the call so the request uses the new number; page 2 loads page 3.
    viewModel.page += 1
    try {
        viewModel.landingRepository.loadInfiniteList(brandedSectionInfiniteComponent.component, viewModel.page, brandedSectionInfiniteComponent.viewMode)
    } catch (e: Throwable) {
        // A page that failed to load is requested again next time.
        viewModel.page -= 1
        // Rethrown so the caller sees the failure and SUCCESS is skipped.
        throw e
    }
    collector.emit(Status.SUCCESS)
}
