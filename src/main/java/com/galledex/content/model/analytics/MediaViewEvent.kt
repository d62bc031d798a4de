/*
 * Records one media view as nullable values behind MediaEvent, with fewer extras than the progress
 * or stop records: no duration, content type, house id or section flag.
 */
package com.galledex.content.model.analytics

/**
 * No parameter has a default, so every value must be passed even when null.
 */
class MediaViewEvent(
    override val articleId: String?,
    override val articleTitle: String?,
    override val articlePublishDate: String?,
    override val ciaKeyWords: String?,
    override val mediaId: String?,
    override val mediaName: String?,
    override val mediaPublishDate: String?,
    override val mediaSeriesName: String?,
    override val mediaTitle: String?,
    override val mediaType: String?,
    override val mediaReferenceId: String?,
    override val mediaUrl: String?,
    override val currentPosition: Int?,
    val mediaCategory: String?,
    val masRefId: String?,
    val mediaInfo: String?,
    val playerName: String?,

) : MediaEvent
