/*
 * Sits between a source flow and a downstream collector and forwards every subscription-request
 * resource after an error check. The check runs first, so the view model gets an error before the
 * downstream sees that value. Non-error values go straight to emit.
 */
package com.galledex.ui.main.author_landing

import app.request.SubscriptionRequest
import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector

public class AuthorLandingViewModelMap3Collector(private val `$this_unsafeFlow`:
        FlowCollector<Resource<out SubscriptionRequest>>, private val viewModel:
        AuthorLandingViewModel) : FlowCollector<Resource<out SubscriptionRequest>> {
    public suspend override fun emit(value: Resource<out SubscriptionRequest>) {
        // Reports an error resource to the view model before passing it on unchanged
        when {
            Resource.isError(value) -> viewModel._topicLandingErrorLiveData.postValue(value.error)
        }
        `$this_unsafeFlow`.emit(value)
    }
}
