/*
 * Handles one upstream value at a time: it casts the value, posts the error if there is one, and
 * then forwards the value.
 */
package com.galledex.ui.main.author_landing

import com.galledex.content.model.TopicLanding
import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector

class AuthorLandingMap2Collector(
    private val collector: FlowCollector<Resource<TopicLanding>>,
    private val viewModel: AuthorLandingViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // this will only post values if Resource landingResponse is in error
        val landingResponse = value as Resource<TopicLanding>
        if (Resource.isError(landingResponse)) {
            // postValue lets the error be posted from whichever thread collects the flow.
            viewModel._topicLandingErrorLiveData.postValue(landingResponse.error)
        }
        // Error responses are still forwarded, so downstream sees every response, not only
        // successes.
        collector.emit(landingResponse)
    }
}
