/*
 * Base contract for page events, where only analyticsToolsData is non-nullable and the other three
 * may be null.
 */
package com.galledex.analytics.domain.analytics

interface PageEvent {
    val userData: UserData?
    val analyticsToolsData: AnalyticsToolsData
    val previousPageName: String?
    val viewedPercentage: ViewedPercentage?
}
