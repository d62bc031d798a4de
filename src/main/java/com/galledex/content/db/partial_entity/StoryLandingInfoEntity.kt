/*
 * Holds a flat, read-only set of story fields, most of them nullable, and reuses StoryEntity's
 * nested types for hero video, season and author detail. As a data class, two instances with equal
 * fields compare equal, and copy() builds changed versions.
 */
package com.galledex.content.db.partial_entity

import com.galledex.content.db.entity.StoryEntity
import org.threeten.bp.Instant

/**
 * Only id is non-null, and only contentOrigin has a default. Callers must pass every other field,
 * even as null, and can leave out contentOrigin only by naming the arguments that follow it.
 */
data class StoryLandingInfoEntity(
    val id: String,
    val category: String?,
    val title: String?,
    val lastUpdated: Instant?,
    val imageUrl: String?,
    val url: String?,
    val flag: String?,
    val liveBlogSource: String?,
    val heroVideo: StoryEntity.HeroVideoEntity?,
    val nid: String?,
    val tid: String?,
    val uuid: String?,
    val description: String?,
    val type: String?,
    val stringPublishDate: String?,
    val durationInSeconds: Int?,
    val landingPage: String?,
    val videoProgramTitle: String?,
    val contentOrigin: String? = null,
    val season: StoryEntity.SeasonEntity?,
    val contentOriginId: String?,
    val mediaType: String?,
    val scheduleDate: String?,
    val noad: Boolean?,
    val prgads: Boolean?,
    val authorDetail: StoryEntity.AuthorDetailEntity?,
    val relatedStoryType: Int?,
    val imageBylineSource: String?,
    val authorsList: String?,
    val cmsKeywords: String?,
    val externalAuthor: String?,
    val readAlsoIds: List<String>?,
    val minute: String?,
    val minuteUrl: String?,
    val standFirst: String?,
    val tldr: String?,
    val staticBanner: String?
)
