/*
 * SectionPageEvent whose section title is supplied by the caller, unlike the fixed-title section
 * events in this package.
 */
package com.galledex.analytics.domain.analytics

class DynamicSectionPageEvent(
    override val sectionTitle: String,
    override val userData: UserData?,
    override val analyticsToolsData: AnalyticsToolsData,
    override val previousPageName: String?,
    override val viewedPercentage: ViewedPercentage?
) : SectionPageEvent
