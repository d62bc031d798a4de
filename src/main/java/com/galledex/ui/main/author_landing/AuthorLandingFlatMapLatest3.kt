/*
 * Turns one topic landing response into a loading-status flow built by emitLoadingStatus and
 * forwards all of that flow's values to the collector.
 */
package com.galledex.ui.main.author_landing

import com.galledex.content.model.TopicLanding
import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class AuthorLandingFlatMapLatest3 {
    
    suspend operator fun invoke(collector: FlowCollector<Any?>, landingResponse: Resource<TopicLanding>) {
        // The flow builder is cold, so emitLoadingStatus runs only when emitAll collects it, once
        // per call.
        val loadingStatusFlow = flow { emitLoadingStatus(this, landingResponse) }
        collector.emitAll(loadingStatusFlow)
    }
}
