/*
 * PageEvent for a subsection that carries its own title and its parent's title, but it is not a
 * SectionPageEvent, so sectionTitle here overrides nothing.
 */
package com.galledex.analytics.domain.analytics

class SubSectionPageEvent(
    override val userData: UserData?,
    override val analyticsToolsData: AnalyticsToolsData,
    override val previousPageName: String?,
    override val viewedPercentage: ViewedPercentage?,
    val parentSectionTitle: String,
    val sectionTitle: String
) : PageEvent
