/*
 * Ignores the boolean result and passes the subscription request through unchanged.
 */
package com.galledex.ui.main.video_details

import app.request.SubscriptionRequest

internal fun removeFollowResultFlow(
    it: Boolean,
    programeInfo: SubscriptionRequest
) = programeInfo
