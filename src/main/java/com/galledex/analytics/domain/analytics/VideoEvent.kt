/*
 * Fields shared by every video event class: media identity, playback position and type, user and
 * analytics context.
 */
package com.galledex.analytics.domain.analytics

interface VideoEvent {
    val mediaId: Long
    val title: String
    val videoUrl: String?
    val publishedDate: String?
    val duration: Int
    val type: VideoType
    val userData: UserData?
    val analyticsToolsData: AnalyticsToolsData
    val embededCode: String?
    val masterReferenceId: String?
    val currentPosition: Int
    /**
     * Each implementing class shown defaults this to false.
     */
    val isFromArticle: Boolean
}
