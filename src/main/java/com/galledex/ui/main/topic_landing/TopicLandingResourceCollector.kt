/*
 * Passes every TopicLanding resource downstream unchanged. For an error resource, its error is
 * first posted to the view model's error LiveData.
 */
package com.galledex.ui.main.topic_landing

import com.galledex.content.model.TopicLanding
import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector

class TopicLandingResourceCollector(
    private val downstream: FlowCollector<Resource<TopicLanding>>,
    private val viewModel: TopicLandingViewModel
) : FlowCollector<Resource<TopicLanding>> {
    override suspend fun emit(value: Resource<TopicLanding>) {
        // postValue delivers the error to observers later on the main thread, so they may see it
        // after downstream has handled this resource.
        if (Resource.isError(value)) viewModel._topicLandingErrorLiveData.postValue(value.error)
        downstream.emit(value)
    }
}
