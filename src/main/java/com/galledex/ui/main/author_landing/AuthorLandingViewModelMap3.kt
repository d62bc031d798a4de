/*
 * Wraps a subscription-request resource flow so that each collect call collects the source again
 * through AuthorLandingViewModelMap3Collector. That collector sends error resources to the view
 * model, and every value still flows downstream.
 */
package com.galledex.ui.main.author_landing

import app.request.SubscriptionRequest
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AuthorLandingViewModelMap3(private val `$receiver`: Flow<Resource<out SubscriptionRequest>>,
        private val viewModel: AuthorLandingViewModel) : Flow<Resource<out SubscriptionRequest>> {
    public suspend override fun collect(collector: FlowCollector<Resource<out SubscriptionRequest>>) {
        `$receiver`.collect(AuthorLandingViewModelMap3Collector(collector, viewModel))
    }
}
