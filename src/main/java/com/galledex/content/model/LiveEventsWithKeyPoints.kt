/*
 * Bundles live events and key points with an optional update time.
 */
package com.galledex.content.model

data class LiveEventsWithKeyPoints(
    val liveEvents: List<LiveEvent>,
    val keyPoints: List<KeyPoint>,
    val lastUpdated: String?
)
