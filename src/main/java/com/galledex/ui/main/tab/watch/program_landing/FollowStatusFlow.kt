package com.galledex.ui.main.tab.watch.program_landing

import app.request.SubscriptionRequest

// The first argument only triggers a recomputation; its value is not used.
fun followStatusFlow(
    trigger: Unit,
    programmeInfo: SubscriptionRequest,
    isFollowing: Boolean,
): Pair<SubscriptionRequest, Boolean> {
    // The request and flag are paired as given; no uuid check here.
    return Pair(programmeInfo, isFollowing)
}
