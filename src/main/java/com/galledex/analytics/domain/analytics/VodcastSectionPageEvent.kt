/*
 * Section page event for the vodcast section.
 */
package com.galledex.analytics.domain.analytics

class VodcastSectionPageEvent(
    override val userData: UserData?,
    override val analyticsToolsData: AnalyticsToolsData,
    override val previousPageName: String?,
    override val viewedPercentage: ViewedPercentage?,
) : SectionPageEvent {
    /**
     * Fixed rather than passed in, so every instance reports the same section title.
     */
    override val sectionTitle: String = "vodcasts"
}
