/*
 * Pairs two nullable tracking identifiers carried by every page event.
 */
package com.galledex.analytics.domain.analytics

class AnalyticsToolsData(
    val lotameId: String?,
    val threeSixtyUidId: String?
)
