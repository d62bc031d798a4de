/*
 * Marker interface that adds no members to PageEvent and groups home-style page events.
 */
package com.galledex.analytics.domain.analytics

interface HomePageEvent : PageEvent
