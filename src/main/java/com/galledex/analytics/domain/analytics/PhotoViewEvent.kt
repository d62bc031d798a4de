/*
 * VideoEvent for photo views whose previousPageName and parentInfo are non-null fields of its own
 * rather than overrides. Because isFromArticle defaults to false, callers may omit it, and every
 * other value must be passed explicitly, including a position and duration that cannot be null.
 */
package com.galledex.analytics.domain.analytics

class PhotoViewEvent(
    override val mediaId: Long,
    override val title: String,
    override val videoUrl: String?,
    override val publishedDate: String?,
    override val duration: Int,
    override val type: VideoType,
    override val userData: UserData?,
    override val analyticsToolsData: AnalyticsToolsData,
    val previousPageName: String,
    val parentInfo: String,
    override val embededCode: String?,
    override val masterReferenceId: String?,
    override val currentPosition: Int,
    override val isFromArticle: Boolean = false
) : VideoEvent
