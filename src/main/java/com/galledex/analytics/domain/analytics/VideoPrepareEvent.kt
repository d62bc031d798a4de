/*
 * Video prepare event carrying the full VideoEvent field set. The constructor puts
 * masterReferenceId before currentPosition, and isFromArticle defaults to false when omitted.
 */
package com.galledex.analytics.domain.analytics

class VideoPrepareEvent(
    override val mediaId: Long,
    override val title: String,
    override val videoUrl: String?,
    override val publishedDate: String?,
    override val duration: Int,
    override val type: VideoType,
    override val userData: UserData?,
    override val analyticsToolsData: AnalyticsToolsData,
    override val embededCode: String?,
    override val masterReferenceId: String?,
    override val currentPosition: Int,
    override val isFromArticle: Boolean = false,
) : VideoEvent
