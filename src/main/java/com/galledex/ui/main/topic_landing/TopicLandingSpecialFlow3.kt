/*
 * Passes every subscription request from the wrapped flow through unchanged and in the same order.
 */
package com.galledex.ui.main.topic_landing

import app.request.SubscriptionRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicLandingSpecialFlow3(private val upstream: Flow<SubscriptionRequest>) :
    Flow<SubscriptionRequest> {

    override suspend fun collect(collector: FlowCollector<SubscriptionRequest>) {
        // Each call to collect starts a new collection of upstream.
        upstream.collect { value ->
            collector.emit(value)
        }
    }
}
