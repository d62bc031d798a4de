/*
 * Page event for the vodcast CA screen, typed as HomePageEvent and PageEvent.
 */
package com.galledex.analytics.domain.analytics

class VodcastCAPageEvent(
    override val userData: UserData?,
    override val analyticsToolsData: AnalyticsToolsData,
    override val previousPageName: String?,
    override val viewedPercentage: ViewedPercentage?,
) : HomePageEvent, PageEvent
