/*
 * Carries a story's detail fields as one immutable value, with publish and update times as
 * ThreeTen Instants and hero media, programme, audio, programme info and season held in types
 * nested in StoryEntity.
 */
package com.galledex.content.db.partial_entity

import com.galledex.content.db.entity.StoryEntity
import org.threeten.bp.Instant

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property, and
 * list fields compare element by element. Only storyCount has a default, 0, so callers must pass
 * every other argument, even null, and a count left out reads as 0 rather than null.
 */
data class StoryAdditionalDetailsEntity(
    val id: String,
    val nextNid: String?,
    val prevNid: String?,
    val type: String?,
    val title: String?,
    val publishDate: Instant?,
    val lastUpdated: Instant?,
    val url: String?,
    val brief: String?,
    val tldr: String?,
    val source: String?,
    val sponsorText: String?,
    val sponsorsJson: String?,
    val authorIds: List<String>?,
    val categoryIds: List<String>?,
    val topicIds: List<String>?,
    val contentJson: String?,
    val flag: String?,
    val liveBlogSource: String?,
    val heroVideo: StoryEntity.HeroVideoEntity?,
    val heroGallery: StoryEntity.HeroGalleryEntity?,
    val heroImage: StoryEntity.HeroImageEntity?,
    val heroCaption: String?,
    val ciaWidgetIds: List<String>?,
    val componentJson: String?,
    val stringPublishDate: String?,
    val uuid: String?,
    val programme: StoryEntity.ProgrammeEntity?,
    val radioStation: List<String>?,
    val audioInfo: StoryEntity.AudioInfoEntity?,
    val programInfo: StoryEntity.ProgramInfoEntity?,
    val season: StoryEntity.SeasonEntity?,
    val mediaType: String?,
    val scheduleDate: String?,
    val noad: Boolean?,
    val prgads: Boolean?,
    val storyCount: Int = 0,
    val externalAuthor: String?,
    val readAlsoIds: List<String>?,
    val minute: String?,
    val minuteUrl: String?,
    val standFirst: String?,
    val staticBanner: String?
)
