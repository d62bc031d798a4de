/*
 * Page event for the user profile screen; it implements only HomePageEvent, not PageEvent like its
 * siblings.
 */
package com.galledex.analytics.domain.analytics

class UserProfilePageEvent(
    override val userData: UserData?,
    override val analyticsToolsData: AnalyticsToolsData,
    override val previousPageName: String?,
    override val viewedPercentage: ViewedPercentage?,
) : HomePageEvent
