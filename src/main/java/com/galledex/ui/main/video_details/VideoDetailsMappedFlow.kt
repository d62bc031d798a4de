/*
 * Wraps an untyped upstream flow so that each collection routes every value through
 * VideoDetailsMappedCollector and yields only subscription requests.
 */
package com.galledex.ui.main.video_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.request.SubscriptionRequest

class VideoDetailsMappedFlow (private val upstream: Flow<Any?>) : Flow<SubscriptionRequest> {
    override suspend fun collect(collector: FlowCollector<SubscriptionRequest>) {
        upstream.collect(VideoDetailsMappedCollector(collector))
    }
}
