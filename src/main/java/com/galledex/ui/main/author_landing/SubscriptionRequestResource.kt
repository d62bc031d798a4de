package com.galledex.ui.main.author_landing

import com.galledex.model.Resource
import app.request.SubscriptionRequest

// Keeps the latest subscription request delivered by the resource flow.
private suspend fun AuthorLandingViewModel.onSubscriptionRequestResource(resource: Resource<SubscriptionRequest>) {
    // Replaces any earlier request, whatever the resource's status.
    subscriptionRequest = resource.data
}
