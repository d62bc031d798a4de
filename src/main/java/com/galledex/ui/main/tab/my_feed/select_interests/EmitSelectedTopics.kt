/*
 * Forwards every list from the repository's selected-topics flow into the calling collector,
 * suspending until that flow completes.
 */
package com.galledex.ui.main.tab.my_feed.select_interests

import com.galledex.content.model.Topic
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<@JvmSuppressWildcards List<Topic>?>.emitSelectedTopics(
    viewModel: InterestDataViewModel,
) {
    emitAll(viewModel.trendingTopicsRepository.getSelectedTopics())
}
