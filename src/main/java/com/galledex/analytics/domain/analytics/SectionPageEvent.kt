/*
 * PageEvent that also names its section, through a sectionTitle that implementers either fix or
 * take from callers.
 */
package com.galledex.analytics.domain.analytics

interface SectionPageEvent : PageEvent {
    val sectionTitle: String
}
