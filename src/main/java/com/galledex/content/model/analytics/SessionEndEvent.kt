/*
 * Holds the values reported when a media session ends, as nullable fields behind MediaEvent plus
 * player and content extras.
 */
package com.galledex.content.model.analytics

/**
 * mediaDuration is a String while currentPosition is an Int, so comparing them needs a conversion;
 * only isFromSectionMedia may be left out, and it then defaults to false.
 */
class SessionEndEvent(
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
    val mediaDuration: String?,
    val mediaCategory: String?,
    val typeOfContent: String?,
    val houseId: String?,
    val masRefId: String?,
    val mediaInfo: String?,
    val playerName: String?,
    val contentType: String?,
    val isFromSectionMedia: Boolean = false
) : MediaEvent
