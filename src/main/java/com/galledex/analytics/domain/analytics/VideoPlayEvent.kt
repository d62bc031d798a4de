/*
 * Video play event carrying the VideoEvent fields. Its constructor takes currentPosition before
 * masterReferenceId, the reverse of the close, end and prepare events, so positional calls must
 * follow this order.
 */
package com.galledex.analytics.domain.analytics

class VideoPlayEvent(
    override val mediaId: Long,
    override val title: String,
    override val videoUrl: String?,
    override val publishedDate: String?,
    override val duration: Int,
    override val type: VideoType,
    override val userData: UserData?,
    override val analyticsToolsData: AnalyticsToolsData,
    override val embededCode: String?,
    override val currentPosition: Int,
    override val masterReferenceId: String?,
    override val isFromArticle: Boolean = false,
) : VideoEvent
