package com.galledex.ui.main.author_landing

import app.api.model.UserInfoResponse.TodayRevamp.Subscriptions.Subscription
import app.request.SubscriptionRequest
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The follow status of the author in request as (following, status known): following when one of
 * the followed authors has the request's uuid.
 */
class AuthorLandingFollowStatusMap(
    followedAuthors: Flow<Resource<List<Subscription>>>,
    request: SubscriptionRequest,
    statusKnown: Boolean
) : Flow<Pair<Boolean, Boolean>> by followedAuthors.map({ resource ->
    Pair(resource.data?.any { it.uuid == request.uuid } == true, statusKnown)
})
