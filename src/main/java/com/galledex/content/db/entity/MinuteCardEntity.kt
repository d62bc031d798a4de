/*
 * Defines the Room entity for the minutecard table: each row is one card, keyed by a non-null
 * string id, with nullable text, number and flag columns, three hero media objects and a list of
 * ids. The companion object holds column names as constants that both the column annotations and
 * query strings can refer to. Being a data class, rows compare by value and can be altered through
 * copy. Only contentOrigin has a default, so building a card still needs every other argument,
 * most easily passed by name.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galledex.content.db.entity.StoryEntity.HeroGalleryEntity
import com.galledex.content.db.entity.StoryEntity.HeroImageEntity
import com.galledex.content.db.entity.StoryEntity.HeroVideoEntity

/**
 * Room can store the hero video, gallery and image objects and the readAlsoIds list only through
 * type converters, because SQLite columns hold just text, numbers and blobs; the Boolean? columns
 * are kept as nullable integers.
 */
@Entity(tableName = "minutecard")
data class MinuteCardEntity(
    @PrimaryKey
    @ColumnInfo(name = COL_ID)
    val id :String ,
    @ColumnInfo(name = COL_PREV_ID)
    val prevNid: String?,
    @ColumnInfo(name = COL_NEXT_ID)
    val nextNid: String?,
    @ColumnInfo(name = COL_CATEGORY)
    val category: String?,
    @ColumnInfo(name = COL_TITLE)
    val title: String?,
    @ColumnInfo(name = COL_BRIEF)
    val brief: String?,
    @ColumnInfo(name = COL_IMG_URL)
    val imageUrl: String?,
    @ColumnInfo(name = COL_URL)
    val url: String?,
    @ColumnInfo(name = COL_TLDR)
    val tldr: String?,
    @ColumnInfo(name = COL_SOURCE)
    val source: String?,
    @ColumnInfo(name = COL_SPONSOR_TEXT)
    val sponsorText: String?,
    @ColumnInfo(name = COL_HERO_VIDEO)
    val heroVideo: HeroVideoEntity?,
    @ColumnInfo(name = COL_HERO_GALLERY)
    val heroGallery: HeroGalleryEntity?,
    @ColumnInfo(name = COL_HERO_IMAGE)
    val heroImage: HeroImageEntity?,
    @ColumnInfo(name = COL_HERO_CAPTION)
    val heroCaption: String?,
    @ColumnInfo(name = COL_NID)
    val nid: String?,
    @ColumnInfo(name = COL_TID)
    val tid: String?,
    @ColumnInfo(name = COL_UUID)
    val uuid: String?,
    @ColumnInfo(name = COL_DESCRIPTION)
    val description: String?,
    @ColumnInfo(name = COL_TYPE)
    val type: String?,
    @ColumnInfo(name = COL_DURATION)
    val durationInSeconds: Int?,
    @ColumnInfo(name = COL_LANDING_PAGE)
    val landingPage: String?,
    @ColumnInfo(name = COL_VIDEO_PROGRAM_TITLE)
    val videoProgramTitle: String?,
    @ColumnInfo(name = COL_CONTENT_ORIGIN)
    val contentOrigin: String? = null,
    @ColumnInfo(name = COL_CONTENT_ORIGIN_ID)
    val contentOriginId: String?,
    @ColumnInfo(name = COL_MEDIA_TYPE)
    val mediaType: String?,
    @ColumnInfo(name = COL_SCHEDULE_DATE)
    val scheduleDate: String?,
    @ColumnInfo(name = COL_NO_AD)
    val noad: Boolean?,
    @ColumnInfo(name = COL_PRGADS)
    val prgads: Boolean?,
    @ColumnInfo(name = COL_RELATED_STORY_TYPE)
    val relatedStoryType: Int?,
    @ColumnInfo(name = COL_IMAGE_BY_LINE_SOURCE)
    val imageBylineSource: String?,
    @ColumnInfo(name = "cms_keywords")
    val cmsKeywords: String?,
    @ColumnInfo(name = COL_EXTERNAL_AUTHOR)
    val externalAuthor: String?,
    @ColumnInfo(name = COL_READ_ALSO_IDS)
    val readAlsoIds: List<String>?,
    @ColumnInfo(name = COL_MINUTE)
    val minute: String?,
    @ColumnInfo(name = COL_MINUTE_URL)
    val minuteUrl: String?,
    @ColumnInfo(name = COL_STAND_FIRST)
    val standFirst: String?,
) {
    // Every value here is a compile-time constant, so it can appear inside annotations; changing
    // one renames a database column, which for an existing database needs a Room migration.
    companion object {
        const val TABLE_NAME = "minutecard"
        const val COL_CATEGORY = "category"
        const val COL_TITLE = "title"
        const val COL_NID = "nid"
        const val COL_TID = "tid"
        const val COL_BRIEF = "brief"
        const val COL_TLDR = "tldr"
        const val COL_SOURCE = "source"
        const val COL_HERO_VIDEO = "hero_video"
        const val COL_HERO_GALLERY = "hero_gallery"
        const val COL_HERO_IMAGE = "hero_image"
        const val COL_SPONSOR_TEXT = "sponsor_text"
        const val COL_IMG_URL = "image_url"
        const val COL_ID = "id"
        const val COL_PREV_ID = "prev_id"
        const val COL_NEXT_ID = "next_id"
        const val COL_REMAINING_COUNT = "total_count"
        const val COL_URL = "url"
        const val COL_DESCRIPTION = "description"
        const val COL_TYPE = "type"
        const val COL_DURATION = "duration"
        const val COL_LANDING_PAGE = "landing_page"
        const val COL_VIDEO_PROGRAM_TITLE = "video_program_title"
        const val COL_CONTENT_ORIGIN = "content_origin"
        const val COL_CONTENT_ORIGIN_ID = "content_origin_id"
        const val COL_MEDIA_TYPE = "media_type"
        const val COL_SCHEDULE_DATE = "schedule_date"
        const val COL_NO_AD = "no_ad"
        const val COL_PRGADS = "prgads"
        const val COL_UUID = "uuid"
        const val COL_RELATED_STORY_TYPE = "related_story_type"
        const val COL_HERO_CAPTION = "hero_caption"
        /**
         * Unlike most names here, the stored column name keeps a col_ prefix, and queries must use
         * it exactly as written.
         */
        const val COL_IMAGE_BY_LINE_SOURCE = "col_image_by_line_source"
        const val COL_EXTERNAL_AUTHOR = "external_author"
        const val COL_READ_ALSO_IDS = "read_also_ids"
        const val COL_MINUTE = "minute"
        const val COL_MINUTE_URL = "minute_url"
        const val COL_STAND_FIRST = "stand_first"
    }
}
