/*
 * Returns the request unchanged; the isFollowing flag is ignored.
 */
package com.galledex.ui.main.tab.watch.program_landing

import app.request.SubscriptionRequest

fun addFollowResultFlow(isFollowing: Boolean, request: SubscriptionRequest): SubscriptionRequest {
    return request
}
