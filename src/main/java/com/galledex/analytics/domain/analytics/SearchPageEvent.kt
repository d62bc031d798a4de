/*
 * HomePageEvent with only the four PageEvent fields; naming PageEvent directly adds nothing
 * HomePageEvent does not already imply.
 */
package com.galledex.analytics.domain.analytics

class SearchPageEvent(
    override val userData: UserData?,
    override val analyticsToolsData: AnalyticsToolsData,
    override val previousPageName: String?,
    override val viewedPercentage: ViewedPercentage?
) : HomePageEvent, PageEvent
