/*
 * Viewed versus total item counts; only the viewed count can change.
 */
package com.galledex.analytics.domain.analytics

class ViewedPercentage(
    var viewedItemCount: Int,
    val totalItemCount: Int,
)
