/*
 * Discards the boolean outcome and returns the given subscription request as is.
 */
package com.galledex.ui.main.video_details

import app.request.SubscriptionRequest

internal fun addFollowResultFlow(
    it: Boolean,
    programeInfo: SubscriptionRequest
) = programeInfo
