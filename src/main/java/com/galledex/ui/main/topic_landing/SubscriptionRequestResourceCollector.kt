/*
 * Copies the resource's data into the view model's subscriptionRequest, without checking anything
 * else on the resource.
 */
package com.galledex.ui.main.topic_landing

import app.request.SubscriptionRequest
import com.galledex.model.Resource

class SubscriptionRequestResourceCollector(private val model: TopicLandingViewModel) {

    suspend operator fun invoke(resource: Resource<SubscriptionRequest>) {
        model.subscriptionRequest = resource.data
    }
}
