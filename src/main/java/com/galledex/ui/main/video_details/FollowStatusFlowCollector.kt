/*
 * Builds a collector that turns each subscription-list resource into an (authenticated,
 * subscribed) pair and emits it downstream.
 */
package com.galledex.ui.main.video_details

import app.api.model.UserInfoResponse.TodayRevamp.Subscriptions.Subscription
import app.request.SubscriptionRequest
import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector

internal fun followStatusFlowCollector(
    downstream: FlowCollector<Pair<Boolean, Boolean>>,
    isAuthenticated: Boolean,
    programeInfo: SubscriptionRequest
) = FlowCollector<Resource<List<Subscription>?>> {
      // Subscribed only when some entry's uuid equals the request's uuid; null data or an empty
      // list gives false.
      val isSubscribed = it.data?.any {
          subscription -> subscription.uuid == programeInfo.uuid
      } ?: false
      downstream.emit(Pair(first = isAuthenticated, second = isSubscribed))
    }
