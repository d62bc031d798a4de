/*
 * Packs the request and login flag into a pair, dropping the Unit trigger.
 */
package com.galledex.ui.main.video_details

import app.request.SubscriptionRequest

internal fun followStatusPair(
    unit: Unit,
    programeInfo: SubscriptionRequest,
    isAuthenticated: Boolean
) = Pair(programeInfo, isAuthenticated)
