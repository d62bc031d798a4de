/*
 * Mutable holder for one category's subscriptions, with isExpand defaulting to true.
 */
package com.galledex.ui.main.sort_filter.algolia

import app.user.Subscription

data class SubscribeFilter(
    var categoryName: String,
    var subscriptionList: List<Subscription>,
    var isExpand: Boolean = true
)
