/*
 * SectionPageEvent with its section title fixed to programs, so callers supply only the four
 * PageEvent fields.
 */
package com.galledex.analytics.domain.analytics

class ProgramSectionPageEvent(
    override val userData: UserData?,
    override val analyticsToolsData: AnalyticsToolsData,
    override val previousPageName: String?,
    override val viewedPercentage: ViewedPercentage?
) : SectionPageEvent {
    override val sectionTitle: String = "programs"
}
