/*
 * Stores the data of a subscription-request resource on the view model, null data included.
 */
package com.galledex.ui.main.topic_landing

import app.request.SubscriptionRequest
import com.galledex.model.Resource

class TopicLandingSubscriptionRequestSetter(private val model: TopicLandingViewModel) {

    suspend operator fun invoke(result: Resource<SubscriptionRequest?>) {
        // Overwrites any earlier value.
        model.subscriptionRequest = result.data
    }
}
