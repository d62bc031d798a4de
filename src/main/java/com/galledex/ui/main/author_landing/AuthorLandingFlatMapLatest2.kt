/*
 * Streams an author's details for the given id into the collector, saving each value's data on the
 * view model as it passes through.
 */
package com.galledex.ui.main.author_landing

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

class AuthorLandingFlatMapLatest2(
    private val viewModel: AuthorLandingViewModel
) {
    
    suspend operator fun invoke(collector: FlowCollector<Any?>, authorId: String) {
        val authorDetails = viewModel.authorLandingRepository.getAuthorDetails(authorId)
        // The side effect runs before each value is forwarded, so subscriptionRequest already
        // holds that value's data when downstream receives it.
        val subscriptionRequestResource = authorDetails.onEach { viewModel.subscriptionRequest = it.data }
        collector.emitAll(subscriptionRequestResource)
    }
}
