/*
 * HomePageEvent carrying only the four PageEvent fields, with no extra data of its own.
 */
package com.galledex.analytics.domain.analytics

class GeneralElectionNewsPageEvent(
    override val userData: UserData?,
    override val analyticsToolsData: AnalyticsToolsData,
    override val previousPageName: String?,
    override val viewedPercentage: ViewedPercentage?
) : HomePageEvent
