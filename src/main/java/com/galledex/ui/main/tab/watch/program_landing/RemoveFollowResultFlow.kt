/*
 * Returns the request unchanged; the isRemoved flag is ignored.
 */
package com.galledex.ui.main.tab.watch.program_landing

import app.request.SubscriptionRequest

fun removeFollowResultFlow(isRemoved: Boolean, request: SubscriptionRequest): SubscriptionRequest {
    return request
}
