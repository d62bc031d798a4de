/*
 * Describes a seek that has begun, with the same nullable fields as the completed-seek record.
 */
package com.galledex.content.model.analytics

/**
 * As a plain class, equality is by reference, and there is no generated copy or readable toString.
 */
class SeekStartEvent(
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
    val houseId: String?
) : MediaEvent
